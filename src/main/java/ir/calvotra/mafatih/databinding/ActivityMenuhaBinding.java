/*
 * Binds the activity_menuha layout, which holds two images, a title list, a frame layout and a
 * parent-title text view under a root ConstraintLayout. inflate builds the view tree and hands it
 * to bind. bind finds each child by id in sequence and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ActivityMenuhaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  /**
   * Bound from the listView_titles id; the field name drops the underscore.
   */
  @NonNull
  public final ListView listViewTitles;

  /**
   * Identical to rootView; bind obtains it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityMenuhaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagechap,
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
  public static ActivityMenuhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params. Attaching is done by addView, so
    // attachToParent true needs a real parent.
    View root = inflater.inflate(R.layout.activity_menuha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuhaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the failed view. For example, if
      // listView_titles is missing, the message names it and mcontainer is never checked.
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

      id = R.id.listView_titles;
      ListView listViewTitles = ViewBindings.findChildViewById(rootView, id);
      if (listViewTitles == null) {
        break missingId;
      }

      // Cast, not looked up. It throws ClassCastException for a non-ConstraintLayout root once the
      // lookups above have succeeded.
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

      // Reached only when no lookup broke out of the block.
      return new ActivityMenuhaBinding((ConstraintLayout) rootView, imagechap, imagerast,
          listViewTitles, main, mcontainer, tvParentTitle);
    }
    // Runs only after a break; it turns the failed numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
