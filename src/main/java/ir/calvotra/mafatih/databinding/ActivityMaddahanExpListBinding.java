/*
 * Binds the activity_maddahan_exp_list layout: an expandable list, two images, a frame layout and
 * a title text view under a root ConstraintLayout. inflate creates the tree and passes it to bind.
 * bind resolves each child by id and stops with a NullPointerException naming the first id it
 * cannot find.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityMaddahanExpListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandableGhariFehrest;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Called only from bind, once all six views have been found.
   */
  private ActivityMaddahanExpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandableGhariFehrest, @NonNull ImageView imagechap,
      @NonNull ImageView imagerast, @NonNull ConstraintLayout main,
      @NonNull FrameLayout mcontainer, @NonNull TextView tvParentTitle) {
    this.rootView = rootView;
    this.expandableGhariFehrest = expandableGhariFehrest;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.main = main;
    this.mcontainer = mcontainer;
    this.tvParentTitle = tvParentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaddahanExpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaddahanExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the optional addView below does the attaching, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maddahan_exp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaddahanExpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking both this and imagechap reports expandableGhariFehrest.
      id = R.id.expandableGhariFehrest;
      // A null result means the id is absent under rootView. A view of the wrong class throws
      // ClassCastException here instead.
      ExpandableListView expandableGhariFehrest = ViewBindings.findChildViewById(rootView, id);
      if (expandableGhariFehrest == null) {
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

      // The root itself becomes main, with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only once the three lookups above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityMaddahanExpListBinding((ConstraintLayout) rootView,
          expandableGhariFehrest, imagechap, imagerast, main, mcontainer, tvParentTitle);
    }
    // id still holds the lookup that failed, and getResourceName expands it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
