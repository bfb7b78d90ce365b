/*
 * Holds typed references to the views of the activity_favorite layout. It is built either by
 * inflate, which inflates R.layout.activity_favorite and forwards the root to bind, or by calling
 * bind on an existing tree. bind checks each required child by id in a fixed order, and on the
 * first miss it throws a NullPointerException carrying that id's resource name, so every field of
 * an instance is non-null. The root must be a ConstraintLayout, and getRoot and main both return
 * it.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancelDelete;

  @NonNull
  public final Button buttonOkDelete;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ListView listViewFavs;

  /**
   * The same object as rootView; bind casts the root into it instead of looking up a child id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout mcontainer234;

  @NonNull
  public final TextView tvFavsDesc;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView txtRemember;

  @NonNull
  public final FrameLayout warningBox;

  @NonNull
  public final FrameLayout warningBoxFullpage;

  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancelDelete, @NonNull Button buttonOkDelete,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast, @NonNull ListView listViewFavs,
      @NonNull ConstraintLayout main, @NonNull LinearLayout mcontainer234,
      @NonNull TextView tvFavsDesc, @NonNull TextView tvParentTitle, @NonNull TextView txtRemember,
      @NonNull FrameLayout warningBox, @NonNull FrameLayout warningBoxFullpage) {
    this.rootView = rootView;
    this.buttonCancelDelete = buttonCancelDelete;
    this.buttonOkDelete = buttonOkDelete;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.listViewFavs = listViewFavs;
    this.main = main;
    this.mcontainer234 = mcontainer234;
    this.tvFavsDesc = tvFavsDesc;
    this.tvParentTitle = tvParentTitle;
    this.txtRemember = txtRemember;
    this.warningBox = warningBox;
    this.warningBoxFullpage = warningBoxFullpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and the root's XML layout attributes are not turned into
   * layout parameters.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null and the root is added before bind runs, so it stays attached
    // even if bind then throws.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block that acts as the failure exit: a null lookup breaks out with id still set to
    // the missing view's id, while success returns from inside.
    missingId: {
      id = R.id.button_cancel_delete;
      Button buttonCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDelete == null) {
        break missingId;
      }

      id = R.id.button_ok_delete;
      Button buttonOkDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkDelete == null) {
        break missingId;
      }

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

      id = R.id.listViewFavs;
      ListView listViewFavs = ViewBindings.findChildViewById(rootView, id);
      if (listViewFavs == null) {
        break missingId;
      }

      // Cast mid-sequence, so a root that is not a ConstraintLayout fails with ClassCastException
      // only after the first five lookups have succeeded, and before mcontainer234 is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcontainer234;
      LinearLayout mcontainer234 = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer234 == null) {
        break missingId;
      }

      id = R.id.tvFavsDesc;
      TextView tvFavsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFavsDesc == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.txt_remember;
      TextView txtRemember = ViewBindings.findChildViewById(rootView, id);
      if (txtRemember == null) {
        break missingId;
      }

      id = R.id.warning_box;
      FrameLayout warningBox = ViewBindings.findChildViewById(rootView, id);
      if (warningBox == null) {
        break missingId;
      }

      id = R.id.warning_box_fullpage;
      FrameLayout warningBoxFullpage = ViewBindings.findChildViewById(rootView, id);
      if (warningBoxFullpage == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; the root goes in twice, as rootView and as main.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, buttonCancelDelete,
          buttonOkDelete, imagechap, imagerast, listViewFavs, main, mcontainer234, tvFavsDesc,
          tvParentTitle, txtRemember, warningBox, warningBoxFullpage);
    }
    // Turns the failing numeric id into a readable name; if warning_box_fullpage was the first
    // miss, the message ends in id/warning_box_fullpage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
