/*
 * Gives typed access to the views of the list_group_ghariha layout, whose root is a FrameLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind reuses the root itself as
 * ghariViewItem and looks up three required children. It then either returns a binding whose final
 * fields never change or throws, naming the first child it could not find.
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

public final class ListGroupGharihaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with its
   * own ID.
   */
  @NonNull
  public final FrameLayout ghariViewItem;

  @NonNull
  public final ImageView imgGhariItem;

  @NonNull
  public final TextView txtGhariItem;

  @NonNull
  public final TextView txtTedad;

  private ListGroupGharihaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ghariViewItem, @NonNull ImageView imgGhariItem,
      @NonNull TextView txtGhariItem, @NonNull TextView txtTedad) {
    this.rootView = rootView;
    this.ghariViewItem = ghariViewItem;
    this.imgGhariItem = imgGhariItem;
    this.txtGhariItem = txtGhariItem;
    this.txtTedad = txtTedad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupGharihaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupGharihaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.list_group_ghariha, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupGharihaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than the missing-view error.
      FrameLayout ghariViewItem = (FrameLayout) rootView;

      id = R.id.img_ghari_item;
      ImageView imgGhariItem = ViewBindings.findChildViewById(rootView, id);
      if (imgGhariItem == null) {
        break missingId;
      }

      id = R.id.txt_ghari_item;
      TextView txtGhariItem = ViewBindings.findChildViewById(rootView, id);
      if (txtGhariItem == null) {
        break missingId;
      }

      id = R.id.txt_tedad;
      TextView txtTedad = ViewBindings.findChildViewById(rootView, id);
      if (txtTedad == null) {
        break missingId;
      }

      return new ListGroupGharihaBinding((FrameLayout) rootView, ghariViewItem, imgGhariItem,
          txtGhariItem, txtTedad);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // missing txt_tedad gives a message ending in id/txt_tedad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
