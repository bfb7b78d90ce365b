/*
 * Binds the activity_daily_hadis_show layout to a holder with four buttons, four image views, a
 * frame container, five text views and the ConstraintLayout root. Callers go through an inflate
 * overload, which builds the tree and delegates to bind, or call bind directly on an existing
 * tree. bind resolves the fourteen children by id one by one. The first absent id aborts
 * construction with an exception naming that id, so any returned binding has every field filled.
 * getRoot and main both return the root.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityDailyHadisShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToAyah;

  @NonNull
  public final Button buttonGoToSettings;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final ImageView imageViewbala;

  @NonNull
  public final ImageView imageViewpayin;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvAyahAr;

  @NonNull
  public final TextView tvAyahFa;

  @NonNull
  public final TextView tvAyahSub;

  @NonNull
  public final TextView tvAyahTitle;

  @NonNull
  public final TextView tvMsg;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityDailyHadisShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToAyah, @NonNull Button buttonGoToSettings,
      @NonNull Button buttonShare, @NonNull Button buttonUpgrade, @NonNull ImageView imageViewbala,
      @NonNull ImageView imageViewpayin, @NonNull ImageView imagechap,
      @NonNull ImageView imagerast, @NonNull ConstraintLayout main,
      @NonNull FrameLayout mcontainer, @NonNull TextView tvAyahAr, @NonNull TextView tvAyahFa,
      @NonNull TextView tvAyahSub, @NonNull TextView tvAyahTitle, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.buttonGoToAyah = buttonGoToAyah;
    this.buttonGoToSettings = buttonGoToSettings;
    this.buttonShare = buttonShare;
    this.buttonUpgrade = buttonUpgrade;
    this.imageViewbala = imageViewbala;
    this.imageViewpayin = imageViewpayin;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.main = main;
    this.mcontainer = mcontainer;
    this.tvAyahAr = tvAyahAr;
    this.tvAyahFa = tvAyahFa;
    this.tvAyahSub = tvAyahSub;
    this.tvAyahTitle = tvAyahTitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHadisShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyHadisShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches; attaching is left to the
    // addView below, so one path serves both flag values.
    View root = inflater.inflate(R.layout.activity_daily_hadis_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHadisShowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out it holds exactly the id that
    // was not found.
    int id;
    missingId: {
      // Lookups run in constructor parameter order; if several views are missing, only the first
      // in this order is reported.
      id = R.id.buttonGoToAyah;
      Button buttonGoToAyah = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToAyah == null) {
        break missingId;
      }

      id = R.id.buttonGoToSettings;
      Button buttonGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToSettings == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonUpgrade;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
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

      // main is the root itself, taken by cast; a layout whose root is not a ConstraintLayout
      // throws ClassCastException here, after the first eight lookups have already run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.tv_ayah_ar;
      TextView tvAyahAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAyahAr == null) {
        break missingId;
      }

      id = R.id.tv_ayah_fa;
      TextView tvAyahFa = ViewBindings.findChildViewById(rootView, id);
      if (tvAyahFa == null) {
        break missingId;
      }

      id = R.id.tv_ayah_sub;
      TextView tvAyahSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAyahSub == null) {
        break missingId;
      }

      id = R.id.tv_ayah_title;
      TextView tvAyahTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAyahTitle == null) {
        break missingId;
      }

      // tvMsg is the last check; passing it means all fourteen children were found.
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so both fields refer to one view.
      return new ActivityDailyHadisShowBinding((ConstraintLayout) rootView, buttonGoToAyah,
          buttonGoToSettings, buttonShare, buttonUpgrade, imageViewbala, imageViewpayin, imagechap,
          imagerast, main, mcontainer, tvAyahAr, tvAyahFa, tvAyahSub, tvAyahTitle, tvMsg);
    }
    // Resolves the failed numeric id to its resource name for the message. For example, if only
    // tv_ayah_sub is missing, the checks pass through tv_ayah_fa, break at tv_ayah_sub, and the
    // exception reads "Missing required view with ID:" followed by its package:id/tv_ayah_sub
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
