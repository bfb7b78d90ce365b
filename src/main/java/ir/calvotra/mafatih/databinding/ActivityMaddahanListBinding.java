/*
 * Binds the activity_maddahan_list layout, which holds a plain list, two images, a frame layout
 * and a title text view inside a root ConstraintLayout. inflate builds the tree, and bind checks
 * each child id in turn before constructing the binding. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityMaddahanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the expandable variant, this binds an ordinary ListView under the ghariFehrest id.
   */
  @NonNull
  public final ListView ghariFehrest;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  /**
   * The root cast by bind, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Private, so each instance comes from bind with all references already checked non-null.
   */
  private ActivityMaddahanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView ghariFehrest, @NonNull ImageView imagechap, @NonNull ImageView imagerast,
      @NonNull ConstraintLayout main, @NonNull FrameLayout mcontainer,
      @NonNull TextView tvParentTitle) {
    this.rootView = rootView;
    this.ghariFehrest = ghariFehrest;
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
  public static ActivityMaddahanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaddahanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the root is attached by addView below when requested,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_maddahan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaddahanListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before looking up its view, so a break leaves id naming the view that
      // failed. For example, a missing imagerast is reported even when mcontainer is missing too.
      id = R.id.ghariFehrest;
      ListView ghariFehrest = ViewBindings.findChildViewById(rootView, id);
      if (ghariFehrest == null) {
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

      // Cast without a lookup. A ClassCastException from a wrong root type can occur only after
      // the ghariFehrest and image lookups succeed.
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

      // Reached only if no lookup broke out, with rootView and main as the same view.
      return new ActivityMaddahanListBinding((ConstraintLayout) rootView, ghariFehrest, imagechap,
          imagerast, main, mcontainer, tvParentTitle);
    }
    // Runs only on the break path; getResourceName turns the failed numeric id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
