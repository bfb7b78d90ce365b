/*
 * Binds the activity_sureha_list layout to typed references for its list, title and surrounding
 * views. inflate builds the tree and passes its root to bind. bind looks up five children by id,
 * takes the root itself as main, and passes them to the private constructor. A binding is returned
 * only when every lookup succeeds; otherwise a NullPointerException names the first missing id.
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

public final class ActivitySurehaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ListView listViewTitles;

  /**
   * Set by bind from the root itself, so main and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Private; only bind calls it, after all five looked-up views have been checked for null.
   */
  private ActivitySurehaListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagechap,
      @NonNull ImageView imagerast, @NonNull ListView listViewTitles,
      @NonNull ConstraintLayout main, @NonNull FrameLayout mcontainer,
      @NonNull TextView tvParentTitle) {
    this.rootView = rootView;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.listViewTitles = listViewTitles;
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
  public static ActivitySurehaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurehaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters from that container, while false defers
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_sureha_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurehaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so if listView_titles and tv_parent_title are both missing the
    // message names listView_titles.
    missingId: {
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

      // The id is written listView_titles while the field is listViewTitles; this lookup depends
      // on that exact R.id name.
      id = R.id.listView_titles;
      ListView listViewTitles = ViewBindings.findChildViewById(rootView, id);
      if (listViewTitles == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before mcontainer and
      // tv_parent_title are searched.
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

      // Reached only after all five lookups succeeded.
      return new ActivitySurehaListBinding((ConstraintLayout) rootView, imagechap, imagerast,
          listViewTitles, main, mcontainer, tvParentTitle);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
