/*
 * Binds list_ghari_item: a LinearLayout root, an inner LinearLayout, one ImageView and two
 * TextViews. inflate builds the tree and bind checks ghariView_item, img_ghari_item,
 * txt_ghari_doas and txt_ghari_item in that order, stopping at the first absent one. It shares
 * three ids and field names with ListDoaGhariSelectBinding but has txt_ghari_doas instead of
 * img_selected and txt_ghari_selected.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

@SuppressWarnings("ALL")
public final class ListGhariItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root rather than being the root; its declared type must match the
   * view under ghariView_item, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ghariViewItem;

  @NonNull
  public final ImageView imgGhariItem;

  @NonNull
  public final TextView txtGhariDoas;

  @NonNull
  public final TextView txtGhariItem;

  /**
   * Instances come only from bind, so all four fields are non-null.
   */
  private ListGhariItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ghariViewItem, @NonNull ImageView imgGhariItem,
      @NonNull TextView txtGhariDoas, @NonNull TextView txtGhariItem) {
    this.rootView = rootView;
    this.ghariViewItem = ghariViewItem;
    this.imgGhariItem = imgGhariItem;
    this.txtGhariDoas = txtGhariDoas;
    this.txtGhariItem = txtGhariItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGhariItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGhariItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this row's root for bind; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.list_ghari_item, parent, false);
    // attachToParent true needs a non-null parent; adding happens before bind, so a missing id
    // throws with the row already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGhariItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ghariView_item;
      LinearLayout ghariViewItem = ViewBindings.findChildViewById(rootView, id);
      if (ghariViewItem == null) {
        break missingId;
      }

      id = R.id.img_ghari_item;
      ImageView imgGhariItem = ViewBindings.findChildViewById(rootView, id);
      if (imgGhariItem == null) {
        break missingId;
      }

      // Checked third, before txt_ghari_item, following the field declaration order; a missing
      // txt_ghari_doas stops the block before txt_ghari_item is looked up.
      id = R.id.txt_ghari_doas;
      TextView txtGhariDoas = ViewBindings.findChildViewById(rootView, id);
      if (txtGhariDoas == null) {
        break missingId;
      }

      id = R.id.txt_ghari_item;
      TextView txtGhariItem = ViewBindings.findChildViewById(rootView, id);
      if (txtGhariItem == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ListGhariItemBinding((LinearLayout) rootView, ghariViewItem, imgGhariItem,
          txtGhariDoas, txtGhariItem);
    }
    // For example, with ghariView_item present but img_ghari_item absent, id is
    // R.id.img_ghari_item, and neither text id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
