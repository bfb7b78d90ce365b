/*
 * Binds list_faraz, a LinearLayout root with one ImageView and five TextViews. inflate builds the
 * tree, and bind checks the six ids in the order imageView1, tvSurah, txt_arabic, txt_arabic_fake,
 * txt_faraz_id, txt_farsi. It throws NullPointerException naming the first absent id, and only
 * when all are found casts the root and calls the private constructor. ListFarazNightBinding
 * exposes the same field names for list_faraz_night.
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
public final class ListFarazBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvSurah;

  @NonNull
  public final TextView txtArabic;

  /**
   * A separate required id from txt_arabic; the layout must contain both views, or bind throws.
   */
  @NonNull
  public final TextView txtArabicFake;

  @NonNull
  public final TextView txtFarazId;

  @NonNull
  public final TextView txtFarsi;

  /**
   * Reached only from bind, so all six fields hold views that were actually found.
   */
  private ListFarazBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView tvSurah, @NonNull TextView txtArabic, @NonNull TextView txtArabicFake,
      @NonNull TextView txtFarazId, @NonNull TextView txtFarsi) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.tvSurah = tvSurah;
    this.txtArabic = txtArabic;
    this.txtArabicFake = txtArabicFake;
    this.txtFarazId = txtFarazId;
    this.txtFarsi = txtFarsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFarazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFarazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root that bind expects; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.list_faraz, parent, false);
    // Needs a non-null parent when true; the add comes before bind, so a binding failure leaves
    // the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFarazBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The ids mix styles: imageView1 and tvSurah keep their names as fields, while underscored ids
    // such as txt_farsi become txtFarsi.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvSurah;
      TextView tvSurah = ViewBindings.findChildViewById(rootView, id);
      if (tvSurah == null) {
        break missingId;
      }

      id = R.id.txt_arabic;
      TextView txtArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtArabic == null) {
        break missingId;
      }

      id = R.id.txt_arabic_fake;
      TextView txtArabicFake = ViewBindings.findChildViewById(rootView, id);
      if (txtArabicFake == null) {
        break missingId;
      }

      id = R.id.txt_faraz_id;
      TextView txtFarazId = ViewBindings.findChildViewById(rootView, id);
      if (txtFarazId == null) {
        break missingId;
      }

      id = R.id.txt_farsi;
      TextView txtFarsi = ViewBindings.findChildViewById(rootView, id);
      if (txtFarsi == null) {
        break missingId;
      }

      // The root cast comes after the six lookups, so a missing view is reported before a
      // non-LinearLayout root would raise ClassCastException.
      return new ListFarazBinding((LinearLayout) rootView, imageView1, tvSurah, txtArabic,
          txtArabicFake, txtFarazId, txtFarsi);
    }
    // For example, a layout with txt_arabic but without txt_arabic_fake produces the message for
    // txt_arabic_fake, and txt_faraz_id and txt_farsi are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
