/*
 * Binds list_faraz_night with the same six ids, field names and lookup order as ListFarazBinding;
 * only the inflated layout resource differs. bind walks imageView1 through txt_farsi and builds
 * the binding once all are found. The two classes share only the ViewBinding interface, so their
 * view fields cannot be reached through a common type.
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
public final class ListFarazNightBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given view to that type, so a root of
   * any other type is rejected.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvSurah;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtArabicFake;

  @NonNull
  public final TextView txtFarazId;

  @NonNull
  public final TextView txtFarsi;

  /**
   * Private; bind is the only caller and passes views in the order it found them.
   */
  private ListFarazNightBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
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
  public static ListFarazNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFarazNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ListFarazBinding; parent shapes the root's layout
    // params without the inflater attaching it.
    View root = inflater.inflate(R.layout.list_faraz_night, parent, false);
    // The row is added to parent before bind runs, so parent must be non-null here, and a failing
    // bind throws after the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFarazNightBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The same ids as ListFarazBinding are required here, so list_faraz_night must define all six
    // or binding fails at the first absent one.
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

      // All six lookups have succeeded by this point; the root cast can still throw
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ListFarazNightBinding((LinearLayout) rootView, imageView1, tvSurah, txtArabic,
          txtArabicFake, txtFarazId, txtFarsi);
    }
    // For example, if only txt_farsi is absent, every earlier check passes and id ends as
    // R.id.txt_farsi, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
