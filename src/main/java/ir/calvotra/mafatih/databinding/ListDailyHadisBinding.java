/*
 * Binds the list_daily_hadis layout: a LinearLayout root with one ImageView and two TextViews
 * reachable as final fields. Both inflate overloads end in bind, which finds img_ghari,
 * txt_tilawat_lent and txt_tilawat_title in that order and throws at the first absent one. A
 * caller that already has the inflated view can call bind on it directly and skip inflation.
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
public final class ListDailyHadisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGhari;

  /**
   * Field names are camel-case forms of the underscored ids, as the lookups in bind show:
   * txt_tilawat_lent becomes txtTilawatLent.
   */
  @NonNull
  public final TextView txtTilawatLent;

  @NonNull
  public final TextView txtTilawatTitle;

  /**
   * Private, so an instance exists only once bind has found all three views.
   */
  private ListDailyHadisBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGhari,
      @NonNull TextView txtTilawatLent, @NonNull TextView txtTilawatTitle) {
    this.rootView = rootView;
    this.imgGhari = imgGhari;
    this.txtTilawatLent = txtTilawatLent;
    this.txtTilawatTitle = txtTilawatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDailyHadisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDailyHadisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent,
    // without adding it yet.
    View root = inflater.inflate(R.layout.list_daily_hadis, parent, false);
    // The view is added before bind, so with attachToParent true and a missing id, the row is
    // already in parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDailyHadisBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_ghari;
      ImageView imgGhari = ViewBindings.findChildViewById(rootView, id);
      if (imgGhari == null) {
        break missingId;
      }

      id = R.id.txt_tilawat_lent;
      TextView txtTilawatLent = ViewBindings.findChildViewById(rootView, id);
      if (txtTilawatLent == null) {
        break missingId;
      }

      id = R.id.txt_tilawat_title;
      TextView txtTilawatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTilawatTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ListDailyHadisBinding((LinearLayout) rootView, imgGhari, txtTilawatLent,
          txtTilawatTitle);
    }
    // For example, if img_ghari is found but txt_tilawat_lent is not, id stops at
    // R.id.txt_tilawat_lent and txt_tilawat_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
