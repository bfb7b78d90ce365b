/*
 * Binds the activity_karbar_mafatih_profile layout to typed references, so callers reach its
 * buttons, images, layouts and text views without their own lookups. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order, then
 * passes them, together with the root cast to ConstraintLayout, to the private constructor. The
 * first id that is not found stops binding with a NullPointerException whose message names that
 * id.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityKarbarMafatihProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind makes it the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewPay;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnTamas;

  @NonNull
  public final ImageView imageViewbala;

  @NonNull
  public final ImageView imageViewpayin;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final LinearLayout ltProductTarikh;

  @NonNull
  public final LinearLayout ltProductTitle;

  /**
   * Not looked up by id: bind casts the root itself, so this aliases rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTarikh;

  @NonNull
  public final TextView tvTarikhTitle;

  @NonNull
  public final TextView tvVaziat;

  @NonNull
  public final TextView tvVaziatTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityKarbarMafatihProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewPay, @NonNull Button btnReturn, @NonNull Button btnTamas,
      @NonNull ImageView imageViewbala, @NonNull ImageView imageViewpayin,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast,
      @NonNull LinearLayout ltProductTarikh, @NonNull LinearLayout ltProductTitle,
      @NonNull ConstraintLayout main, @NonNull FrameLayout mcontainer,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileTitle, @NonNull TextView tvMsg,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductTitle, @NonNull TextView tvTarikh,
      @NonNull TextView tvTarikhTitle, @NonNull TextView tvVaziat,
      @NonNull TextView tvVaziatTitle) {
    this.rootView = rootView;
    this.btnNewPay = btnNewPay;
    this.btnReturn = btnReturn;
    this.btnTamas = btnTamas;
    this.imageViewbala = imageViewbala;
    this.imageViewpayin = imageViewpayin;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.ltProductTarikh = ltProductTarikh;
    this.ltProductTitle = ltProductTitle;
    this.main = main;
    this.mcontainer = mcontainer;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMsg = tvMsg;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
    this.tvTarikh = tvTarikh;
    this.tvTarikhTitle = tvTarikhTitle;
    this.tvVaziat = tvVaziat;
    this.tvVaziatTitle = tvVaziatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets default layout params rather than ones from a container, and it
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityKarbarMafatihProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKarbarMafatihProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root instead of the
    // parent, which is what bind needs. Attaching happens separately through addView, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_karbar_mafatih_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKarbarMafatihProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the one that failed. For
      // example, if btn_new_pay and btn_return are present but btn_tamas is not, the message names
      // btn_tamas and no later ids are checked.
      id = R.id.btn_new_pay;
      // findChildViewById returns null when no view under rootView has this id. A view found with
      // the id but of another class fails the assignment with ClassCastException instead of taking
      // the missing-id path.
      Button btnNewPay = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPay == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_tamas;
      Button btnTamas = ViewBindings.findChildViewById(rootView, id);
      if (btnTamas == null) {
        break missingId;
      }

      id = R.id.imageViewbala;
      ImageView imageViewbala = ViewBindings.findChildViewById(rootView, id);
      if (imageViewbala == null) {
        break missingId;
      }

      id = R.id.imageViewpayin;
      ImageView imageViewpayin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewpayin == null) {
        break missingId;
      }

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

      id = R.id.lt_product_tarikh;
      LinearLayout ltProductTarikh = ViewBindings.findChildViewById(rootView, id);
      if (ltProductTarikh == null) {
        break missingId;
      }

      id = R.id.lt_product_title;
      LinearLayout ltProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (ltProductTitle == null) {
        break missingId;
      }

      // Reached only after the nine lookups above succeed. If an earlier id is missing, that id is
      // reported, even when the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the cast and keep the same order, so the remaining views are checked
      // only while everything before them was found.
      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_tarikh;
      TextView tvTarikh = ViewBindings.findChildViewById(rootView, id);
      if (tvTarikh == null) {
        break missingId;
      }

      id = R.id.tv_tarikh_title;
      TextView tvTarikhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTarikhTitle == null) {
        break missingId;
      }

      id = R.id.tv_vaziat;
      TextView tvVaziat = ViewBindings.findChildViewById(rootView, id);
      if (tvVaziat == null) {
        break missingId;
      }

      id = R.id.tv_vaziat_title;
      TextView tvVaziatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVaziatTitle == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. rootView and main are the same object.
      return new ActivityKarbarMafatihProfileBinding((ConstraintLayout) rootView, btnNewPay,
          btnReturn, btnTamas, imageViewbala, imageViewpayin, imagechap, imagerast, ltProductTarikh,
          ltProductTitle, main, mcontainer, tvMobileNumber, tvMobileTitle, tvMsg, tvProductDesc,
          tvProductTitle, tvTarikh, tvTarikhTitle, tvVaziat, tvVaziatTitle);
    }
    // Runs only after a break. It converts the numeric id of the failed lookup into its full
    // resource name, of the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to the caller of bind or inflate with no declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
