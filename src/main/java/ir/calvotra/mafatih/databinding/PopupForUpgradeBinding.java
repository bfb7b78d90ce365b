/*
 * Binds the views of the popup_for_upgrade layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind finds each required child by id in a fixed order and stops at the first one that is
 * missing, throwing an exception that names it. The constructor is private and only bind calls it,
 * so every public view field of an instance refers to a real view. The root FrameLayout is held
 * twice, as rootView and as mcontainer.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class PopupForUpgradeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to FrameLayout, so a layout whose
   * root is another type fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout LinearTrialThis;

  @NonNull
  public final LinearLayout LinearTrialed;

  @NonNull
  public final ImageView imageViewBottomMiddle;

  @NonNull
  public final ImageView imageViewTop;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvButtonDisablePen;

  @NonNull
  public final TextView tvButtonSubscribe;

  @NonNull
  public final TextView tvButtonTrialThis;

  @NonNull
  public final TextView tvButtonTrialedDoa;

  @NonNull
  public final TextView tvPopupEshterakVaziatTozih;

  @NonNull
  public final TextView tvPopupHeader;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvPopupTozihDisablePen;

  @NonNull
  public final TextView tvPopupTozihSubscribe;

  @NonNull
  public final TextView tvPopupTozihTrialThis;

  @NonNull
  public final TextView tvPopupTozihTrialedDoa;

  private PopupForUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LinearTrialThis, @NonNull LinearLayout LinearTrialed,
      @NonNull ImageView imageViewBottomMiddle, @NonNull ImageView imageViewTop,
      @NonNull FrameLayout mcontainer, @NonNull TextView tvButtonDisablePen,
      @NonNull TextView tvButtonSubscribe, @NonNull TextView tvButtonTrialThis,
      @NonNull TextView tvButtonTrialedDoa, @NonNull TextView tvPopupEshterakVaziatTozih,
      @NonNull TextView tvPopupHeader, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvPopupTozihDisablePen, @NonNull TextView tvPopupTozihSubscribe,
      @NonNull TextView tvPopupTozihTrialThis, @NonNull TextView tvPopupTozihTrialedDoa) {
    this.rootView = rootView;
    this.LinearTrialThis = LinearTrialThis;
    this.LinearTrialed = LinearTrialed;
    this.imageViewBottomMiddle = imageViewBottomMiddle;
    this.imageViewTop = imageViewTop;
    this.mcontainer = mcontainer;
    this.tvButtonDisablePen = tvButtonDisablePen;
    this.tvButtonSubscribe = tvButtonSubscribe;
    this.tvButtonTrialThis = tvButtonTrialThis;
    this.tvButtonTrialedDoa = tvButtonTrialedDoa;
    this.tvPopupEshterakVaziatTozih = tvPopupEshterakVaziatTozih;
    this.tvPopupHeader = tvPopupHeader;
    this.tvPopupTitle = tvPopupTitle;
    this.tvPopupTozihDisablePen = tvPopupTozihDisablePen;
    this.tvPopupTozihSubscribe = tvPopupTozihSubscribe;
    this.tvPopupTozihTrialThis = tvPopupTozihTrialThis;
    this.tvPopupTozihTrialedDoa = tvPopupTozihTrialedDoa;
  }

  /**
   * Returns the root that was passed to bind. That is the view to attach or show, and it can also
   * be reached as mcontainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and stays
   * detached until the caller places it.
   */
  @NonNull
  public static PopupForUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout params
   * here. When attachToParent is true, the root is added afterwards by addView, so parent must be
   * non-null in that case or that call throws.
   */
  @NonNull
  public static PopupForUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_for_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception comes after
    // the root is already in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one inflated here. The
   * lookups run in the order below and stop at the first missing view, so later ids are not
   * checked.
   */
  @NonNull
  public static PopupForUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so that after a break it holds exactly the id that
      // was not found.
      id = R.id.Linear_trial_this;
      LinearLayout LinearTrialThis = ViewBindings.findChildViewById(rootView, id);
      if (LinearTrialThis == null) {
        break missingId;
      }

      id = R.id.Linear_trialed;
      LinearLayout LinearTrialed = ViewBindings.findChildViewById(rootView, id);
      if (LinearTrialed == null) {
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

      // No lookup is done for this step, so it cannot break and leaves id holding the id of the
      // previous lookup.
      FrameLayout mcontainer = (FrameLayout) rootView;

      id = R.id.tv_button_disable_pen;
      TextView tvButtonDisablePen = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDisablePen == null) {
        break missingId;
      }

      id = R.id.tv_button_subscribe;
      TextView tvButtonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_button_trial_this;
      TextView tvButtonTrialThis = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTrialThis == null) {
        break missingId;
      }

      id = R.id.tv_button_trialed_doa;
      TextView tvButtonTrialedDoa = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTrialedDoa == null) {
        break missingId;
      }

      id = R.id.tv_popup_eshterak_vaziat_tozih;
      TextView tvPopupEshterakVaziatTozih = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupEshterakVaziatTozih == null) {
        break missingId;
      }

      id = R.id.tv_popup_header;
      TextView tvPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHeader == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_tozih_disable_pen;
      TextView tvPopupTozihDisablePen = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTozihDisablePen == null) {
        break missingId;
      }

      id = R.id.tv_popup_tozih_subscribe;
      TextView tvPopupTozihSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTozihSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_popup_tozih_trial_this;
      TextView tvPopupTozihTrialThis = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTozihTrialThis == null) {
        break missingId;
      }

      id = R.id.tv_popup_tozih_trialed_doa;
      TextView tvPopupTozihTrialedDoa = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTozihTrialedDoa == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again to fit the constructor's
      // FrameLayout parameter.
      return new PopupForUpgradeBinding((FrameLayout) rootView, LinearTrialThis, LinearTrialed,
          imageViewBottomMiddle, imageViewTop, mcontainer, tvButtonDisablePen, tvButtonSubscribe,
          tvButtonTrialThis, tvButtonTrialedDoa, tvPopupEshterakVaziatTozih, tvPopupHeader,
          tvPopupTitle, tvPopupTozihDisablePen, tvPopupTozihSubscribe, tvPopupTozihTrialThis,
          tvPopupTozihTrialedDoa);
    }
    // Maps the numeric id back to its resource name. For example, if tv_button_subscribe is
    // absent, the name ends in id/tv_button_subscribe and is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
