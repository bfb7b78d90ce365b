/*
 * Binds the popup_selected_product layout's buttons, images, text fields and containers to typed
 * fields under a FrameLayout root. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one absent. Unlike the root-as-container pattern elsewhere, the root is held as mcon,
 * while mcontainer is a separate child FrameLayout found by id. Instances exist only through bind,
 * so every field is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class PopupSelectedProductBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout for both this field and mcon, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSendEitaa;

  @NonNull
  public final Button btSendSms;

  @NonNull
  public final Button btnPopupCancel;

  @NonNull
  public final Button btnPopupOk;

  @NonNull
  public final ImageView imageViewBottomMiddle;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final LinearLayout layoutPayOffline;

  /**
   * The root itself, taken by a cast in bind rather than a lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout mcon;

  /**
   * A child FrameLayout resolved by id, unlike mcon. It must exist under the root, or bind throws
   * naming mcontainer.
   */
  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvPayOffline;

  @NonNull
  public final TextView tvPopupHeader;

  @NonNull
  public final TextView tvPopupPrice;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvShebaNumber;

  /**
   * Private, so views are only accepted after bind has checked each of them for null.
   */
  private PopupSelectedProductBinding(@NonNull FrameLayout rootView, @NonNull Button btSendEitaa,
      @NonNull Button btSendSms, @NonNull Button btnPopupCancel, @NonNull Button btnPopupOk,
      @NonNull ImageView imageViewBottomMiddle, @NonNull ImageView imageViewTop,
      @NonNull LinearLayout layoutPayOffline, @NonNull FrameLayout mcon,
      @NonNull FrameLayout mcontainer, @NonNull TextView tvCardNumber,
      @NonNull TextView tvPayOffline, @NonNull TextView tvPopupHeader,
      @NonNull TextView tvPopupPrice, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvShebaNumber) {
    this.rootView = rootView;
    this.btSendEitaa = btSendEitaa;
    this.btSendSms = btSendSms;
    this.btnPopupCancel = btnPopupCancel;
    this.btnPopupOk = btnPopupOk;
    this.imageViewBottomMiddle = imageViewBottomMiddle;
    this.imageViewTop = imageViewTop;
    this.layoutPayOffline = layoutPayOffline;
    this.mcon = mcon;
    this.mcontainer = mcontainer;
    this.tvCardNumber = tvCardNumber;
    this.tvPayOffline = tvPayOffline;
    this.tvPopupHeader = tvPopupHeader;
    this.tvPopupPrice = tvPopupPrice;
    this.tvPopupTitle = tvPopupTitle;
    this.tvShebaNumber = tvShebaNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. When attachToParent is
    // true, the root is added by addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_selected_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is fixed. For example, if bt_send_sms and tv_popup_price are both missing,
   * only bt_send_sms is reported, because the search stops at the first failure.
   */
  @NonNull
  public static PopupSelectedProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves it naming the view just looked for.
      id = R.id.bt_send_eitaa;
      Button btSendEitaa = ViewBindings.findChildViewById(rootView, id);
      if (btSendEitaa == null) {
        break missingId;
      }

      id = R.id.bt_send_sms;
      Button btSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btSendSms == null) {
        break missingId;
      }

      id = R.id.btn_popup_cancel;
      Button btnPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupCancel == null) {
        break missingId;
      }

      id = R.id.btn_popup_ok;
      Button btnPopupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupOk == null) {
        break missingId;
      }

      id = R.id.imageViewBottomMiddle;
      ImageView imageViewBottomMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottomMiddle == null) {
        break missingId;
      }

      id = R.id.imageViewTop;
      ImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.layout_pay_offline;
      LinearLayout layoutPayOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayOffline == null) {
        break missingId;
      }

      // A cast of the root that cannot fail the null check, so id keeps layout_pay_offline's value
      // until mcontainer's lookup reassigns it.
      FrameLayout mcon = (FrameLayout) rootView;

      // Looks up a container beneath the root, a different view from mcon.
      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_offline;
      TextView tvPayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOffline == null) {
        break missingId;
      }

      id = R.id.tv_popup_header;
      TextView tvPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHeader == null) {
        break missingId;
      }

      id = R.id.tv_popup_price;
      TextView tvPopupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPrice == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_sheba_number;
      TextView tvShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShebaNumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again to match the
      // constructor's FrameLayout parameter.
      return new PopupSelectedProductBinding((FrameLayout) rootView, btSendEitaa, btSendSms,
          btnPopupCancel, btnPopupOk, imageViewBottomMiddle, imageViewTop, layoutPayOffline, mcon,
          mcontainer, tvCardNumber, tvPayOffline, tvPopupHeader, tvPopupPrice, tvPopupTitle,
          tvShebaNumber);
    }
    // Turns the failing numeric id into its resource name. For example, a missing tv_sheba_number
    // yields a message ending in id/tv_sheba_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
