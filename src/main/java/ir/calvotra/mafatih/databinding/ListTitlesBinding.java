/*
 * Gives typed access to the list_titles layout: a FrameLayout root and six required descendants,
 * two of them ImageViews. inflate creates the tree and delegates to bind. bind finds frameSureh,
 * imageViewAudio, imageViewMenuhaTitle, tvFelesh, tvMaddahTedad and txtTitle in that order. It
 * either returns a binding whose public fields are all non-null and final, or throws for the first
 * ID it cannot find.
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

public final class ListTitlesBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the public fields reference views inside this tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant located by ID, separate from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout frameSureh;

  @NonNull
  public final ImageView imageViewAudio;

  @NonNull
  public final ImageView imageViewMenuhaTitle;

  @NonNull
  public final TextView tvFelesh;

  @NonNull
  public final TextView tvMaddahTedad;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ListTitlesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameSureh,
      @NonNull ImageView imageViewAudio, @NonNull ImageView imageViewMenuhaTitle,
      @NonNull TextView tvFelesh, @NonNull TextView tvMaddahTedad, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frameSureh = frameSureh;
    this.imageViewAudio = imageViewAudio;
    this.imageViewMenuhaTitle = imageViewMenuhaTitle;
    this.tvFelesh = tvFelesh;
    this.tvMaddahTedad = tvMaddahTedad;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent; the parent only informs layout parameters, and
    // attachment is the explicit step below.
    View root = inflater.inflate(R.layout.list_titles, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTitlesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups search below the root, so an ID carried by the root itself is not matched.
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

      id = R.id.tv_felesh;
      TextView tvFelesh = ViewBindings.findChildViewById(rootView, id);
      if (tvFelesh == null) {
        break missingId;
      }

      id = R.id.tv_maddah_tedad;
      TextView tvMaddahTedad = ViewBindings.findChildViewById(rootView, id);
      if (tvMaddahTedad == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all six lookups succeed, so a different root type
      // throws ClassCastException only when every child exists.
      return new ListTitlesBinding((FrameLayout) rootView, frameSureh, imageViewAudio,
          imageViewMenuhaTitle, tvFelesh, tvMaddahTedad, txtTitle);
    }
    // For example, if tv_maddah_tedad is absent, id still holds that ID at the break, so the
    // message ends in id/tv_maddah_tedad, and txt_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
