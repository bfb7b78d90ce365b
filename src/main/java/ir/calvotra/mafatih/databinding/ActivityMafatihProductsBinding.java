/*
 * Binds the activity_mafatih_products layout: two images, a product list and two text views under
 * a root ConstraintLayout, with no frame container. inflate creates the tree and passes it to
 * bind. bind resolves the children by id in order and throws a NullPointerException naming the
 * first missing one.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityMafatihProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ListView listViewProducts;

  /**
   * Same object as rootView; bind casts the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so instances come only from bind after all five child lookups succeed.
   */
  private ActivityMafatihProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast,
      @NonNull ListView listViewProducts, @NonNull ConstraintLayout main, @NonNull TextView tvInfo,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.listViewProducts = listViewProducts;
    this.main = main;
    this.tvInfo = tvInfo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMafatihProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMafatihProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root. addView below attaches it on
    // request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_mafatih_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMafatihProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id changes before each lookup, so the break path reports whichever id failed first. For
      // example, if only tvInfo is missing, the message names tvInfo and tvMsg is never looked up.
      id = R.id.imagechap;
      ImageView imagechap = ViewBindings.findChildViewById(rootView, id);
      if (imagechap == null) {
        break missingId;
      }

      id = R.id.imagerast;
      ImageView imagerast = ViewBindings.findChildViewById(rootView, id);
      if (imagerast == null) {
        break missingId;
      }

      id = R.id.listViewProducts;
      ListView listViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (listViewProducts == null) {
        break missingId;
      }

      // Reached after the image and list lookups; a root of another class fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view.
      return new ActivityMafatihProductsBinding((ConstraintLayout) rootView, imagechap, imagerast,
          listViewProducts, main, tvInfo, tvMsg);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
