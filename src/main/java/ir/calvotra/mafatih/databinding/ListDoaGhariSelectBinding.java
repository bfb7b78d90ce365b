/*
 * Binds list_doa_ghari_select: a LinearLayout root holding a nested LinearLayout, two ImageViews
 * and two TextViews. inflate creates the tree and passes its root to bind. bind resolves the five
 * ids in declaration order, stops at the first absent one, and otherwise casts the root and builds
 * the binding. ghariView_item, img_ghari_item and txt_ghari_item are the same ids
 * ListGhariItemBinding looks up, so both bindings give those views the same field names.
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
public final class ListDoaGhariSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, unlike rootView, which is the view bind was given. The lookup
   * result is cast to LinearLayout on assignment, so a different view type under this id fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout ghariViewItem;

  @NonNull
  public final ImageView imgGhariItem;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtGhariItem;

  @NonNull
  public final TextView txtGhariSelected;

  /**
   * The arguments arrive in the order bind found them, and the constructor only stores them.
   */
  private ListDoaGhariSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ghariViewItem, @NonNull ImageView imgGhariItem,
      @NonNull ImageView imgSelected, @NonNull TextView txtGhariItem,
      @NonNull TextView txtGhariSelected) {
    this.rootView = rootView;
    this.ghariViewItem = ghariViewItem;
    this.imgGhariItem = imgGhariItem;
    this.imgSelected = imgSelected;
    this.txtGhariItem = txtGhariItem;
    this.txtGhariSelected = txtGhariSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDoaGhariSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDoaGhariSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.list_doa_ghari_select, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDoaGhariSelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The mixed-case id ghariView_item maps to ghariViewItem: the underscore is dropped and the
      // following letter is capitalized.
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

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_ghari_item;
      TextView txtGhariItem = ViewBindings.findChildViewById(rootView, id);
      if (txtGhariItem == null) {
        break missingId;
      }

      id = R.id.txt_ghari_selected;
      TextView txtGhariSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtGhariSelected == null) {
        break missingId;
      }

      // Built only after all five views are found; the LinearLayout cast is the last check and
      // fails for any other root type.
      return new ListDoaGhariSelectBinding((LinearLayout) rootView, ghariViewItem, imgGhariItem,
          imgSelected, txtGhariItem, txtGhariSelected);
    }
    // For example, with img_selected absent, id is R.id.img_selected, and txt_ghari_item and
    // txt_ghari_selected are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
