/*
 * Binds the activity_audios_menu layout to a holder exposing two image views, a list of titles, a
 * frame container, a title text and the ConstraintLayout root. inflate builds the tree from the
 * layout and passes it to bind, which looks up each child by id in a fixed order and stops at the
 * first one absent, so any binding it returns has every field filled. The fields are final
 * references taken once per inflated tree.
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

public final class ActivityAudiosMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ListView listViewTitles;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvParentTitle;

  private ActivityAudiosMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast,
      @NonNull ListView listViewTitles, @NonNull ConstraintLayout main,
      @NonNull FrameLayout mcontainer, @NonNull TextView tvParentTitle) {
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
  public static ActivityAudiosMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiosMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the layout params resolve against it, but the root is attached only by addView
    // and only when asked; a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_audios_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiosMenuBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // below it.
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

      id = R.id.listView_titles;
      ListView listViewTitles = ViewBindings.findChildViewById(rootView, id);
      if (listViewTitles == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it can never trigger the
      // missing-view path.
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

      return new ActivityAudiosMenuBinding((ConstraintLayout) rootView, imagechap, imagerast,
          listViewTitles, main, mcontainer, tvParentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name; e.g. if imagechap and
    // imagerast are found but listView_titles is not, the break happens at that check and the
    // message names listView_titles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
