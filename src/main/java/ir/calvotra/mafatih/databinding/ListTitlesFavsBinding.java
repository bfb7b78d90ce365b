/*
 * Gives typed access to the list_titles_favs layout: a FrameLayout root with five required
 * descendants. Both inflate overloads end in bind. bind checks frameSureh, imageViewAudio,
 * imageViewMenuhaTitle, tvDelete and txtTitle in order, and only a complete set reaches the
 * private constructor. The returned binding's final fields therefore never hold null.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ListTitlesFavsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the tree that holds every field below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameSureh;

  @NonNull
  public final ImageView imageViewAudio;

  @NonNull
  public final ImageView imageViewMenuhaTitle;

  /**
   * A TextView child, required like the others; bind throws if it is absent.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; instances come only from bind after the null checks.
   */
  private ListTitlesFavsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameSureh,
      @NonNull ImageView imageViewAudio, @NonNull ImageView imageViewMenuhaTitle,
      @NonNull TextView tvDelete, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frameSureh = frameSureh;
    this.imageViewAudio = imageViewAudio;
    this.imageViewMenuhaTitle = imageViewMenuhaTitle;
    this.tvDelete = tvDelete;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTitlesFavsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTitlesFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides layout parameters, and
    // attachment happens in the branch below.
    View root = inflater.inflate(R.layout.list_titles_favs, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTitlesFavsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each search, so a break always leaves it on the missing view.
      id = R.id.frameSureh;
      FrameLayout frameSureh = ViewBindings.findChildViewById(rootView, id);
      if (frameSureh == null) {
        break missingId;
      }

      id = R.id.imageViewAudio;
      ImageView imageViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewMenuhaTitle;
      ImageView imageViewMenuhaTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuhaTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ListTitlesFavsBinding((FrameLayout) rootView, frameSureh, imageViewAudio,
          imageViewMenuhaTitle, tvDelete, txtTitle);
    }
    // For example, if tvDelete is missing, the message ends in id/tvDelete and txt_title is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
