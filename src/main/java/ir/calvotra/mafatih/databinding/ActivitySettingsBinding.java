/*
 * Binds the activity_settings layout, whose root is a LinearLayout, to typed references for its
 * twenty-nine required child views. inflate builds the tree from that layout and passes the root
 * to bind. bind searches for each child by id in field declaration order and feeds them all to the
 * private constructor. If any lookup fails, bind throws NullPointerException with the readable
 * name of the first missing id, so a returned binding always has every field set. Unlike a
 * ConstraintLayout-rooted binding, no field mirrors the root; it is reachable only through
 * getRoot().
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root passed to bind; it is cast to LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four buttons, a plus and a minus for each of Arabic and Farsi; bind checks them first, in this
   * order.
   */
  @NonNull
  public final Button buttonMinusArabic;

  @NonNull
  public final Button buttonMinusFarsi;

  @NonNull
  public final Button buttonPlusArabic;

  @NonNull
  public final Button buttonPlusFarsi;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  /**
   * Found by id under the root, not taken from the root itself, so it is a separate LinearLayout
   * inside the tree.
   */
  @NonNull
  public final LinearLayout mcontainer;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Six spinners; bind requires each of them and checks them after scrollView1 and before any text
   * view.
   */
  @NonNull
  public final Spinner spinnerAlarmTime;

  @NonNull
  public final Spinner spinnerColorHighlight;

  @NonNull
  public final Spinner spinnerFontType;

  @NonNull
  public final Spinner spinnerNightMode;

  @NonNull
  public final Spinner spinnerPen;

  @NonNull
  public final Spinner spinnerShowTrans;

  /**
   * The fifteen TextView fields run from here to tvTozih; bind looks them up last.
   */
  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvColorHighlight;

  @NonNull
  public final TextView tvFontSizeArabic;

  @NonNull
  public final TextView tvFontSizeFarsi;

  @NonNull
  public final TextView tvFontType;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvQuranPen;

  @NonNull
  public final TextView tvSampleArabic;

  @NonNull
  public final TextView tvSampleArabicHighlighted;

  @NonNull
  public final TextView tvSampleFarsi;

  @NonNull
  public final TextView tvShowTrans;

  @NonNull
  public final TextView tvTitleSizeArabic;

  @NonNull
  public final TextView tvTitleSizeFarsi;

  @NonNull
  public final TextView tvTozih;

  /**
   * Takes the root plus twenty-nine views by position, and bind must pass them in exactly this
   * order. Many arguments share a type, fifteen of them TextView, so swapping two of the same type
   * still compiles but wires a field to the wrong view.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonMinusArabic, @NonNull Button buttonMinusFarsi,
      @NonNull Button buttonPlusArabic, @NonNull Button buttonPlusFarsi,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast, @NonNull LinearLayout mcontainer,
      @NonNull ScrollView scrollView1, @NonNull Spinner spinnerAlarmTime,
      @NonNull Spinner spinnerColorHighlight, @NonNull Spinner spinnerFontType,
      @NonNull Spinner spinnerNightMode, @NonNull Spinner spinnerPen, @NonNull Spinner spinnerShowTrans,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvColorHighlight,
      @NonNull TextView tvFontSizeArabic, @NonNull TextView tvFontSizeFarsi,
      @NonNull TextView tvFontType, @NonNull TextView tvMsg, @NonNull TextView tvNightMode,
      @NonNull TextView tvQuranPen, @NonNull TextView tvSampleArabic,
      @NonNull TextView tvSampleArabicHighlighted, @NonNull TextView tvSampleFarsi,
      @NonNull TextView tvShowTrans, @NonNull TextView tvTitleSizeArabic,
      @NonNull TextView tvTitleSizeFarsi, @NonNull TextView tvTozih) {
    this.rootView = rootView;
    this.buttonMinusArabic = buttonMinusArabic;
    this.buttonMinusFarsi = buttonMinusFarsi;
    this.buttonPlusArabic = buttonPlusArabic;
    this.buttonPlusFarsi = buttonPlusFarsi;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.mcontainer = mcontainer;
    this.scrollView1 = scrollView1;
    this.spinnerAlarmTime = spinnerAlarmTime;
    this.spinnerColorHighlight = spinnerColorHighlight;
    this.spinnerFontType = spinnerFontType;
    this.spinnerNightMode = spinnerNightMode;
    this.spinnerPen = spinnerPen;
    this.spinnerShowTrans = spinnerShowTrans;
    this.tvAlarmTime = tvAlarmTime;
    this.tvColorHighlight = tvColorHighlight;
    this.tvFontSizeArabic = tvFontSizeArabic;
    this.tvFontSizeFarsi = tvFontSizeFarsi;
    this.tvFontType = tvFontType;
    this.tvMsg = tvMsg;
    this.tvNightMode = tvNightMode;
    this.tvQuranPen = tvQuranPen;
    this.tvSampleArabic = tvSampleArabic;
    this.tvSampleArabicHighlighted = tvSampleArabicHighlighted;
    this.tvSampleFarsi = tvSampleFarsi;
    this.tvShowTrans = tvShowTrans;
    this.tvTitleSizeArabic = tvTitleSizeArabic;
    this.tvTitleSizeFarsi = tvTitleSizeFarsi;
    this.tvTozih = tvTozih;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it build the root's layout parameters from that
    // container. attachToRoot false keeps the inflater from attaching the root, leaving that to
    // the explicit addView below so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so a missing view is reported after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field declaration order, so if both buttonPlusFarsi and spinnerPen are
    // missing the message names buttonPlusFarsi.
    missingId: {
      id = R.id.buttonMinusArabic;
      Button buttonMinusArabic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinusArabic == null) {
        break missingId;
      }

      id = R.id.buttonMinusFarsi;
      Button buttonMinusFarsi = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinusFarsi == null) {
        break missingId;
      }

      id = R.id.buttonPlusArabic;
      Button buttonPlusArabic = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusArabic == null) {
        break missingId;
      }

      id = R.id.buttonPlusFarsi;
      Button buttonPlusFarsi = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusFarsi == null) {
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

      id = R.id.mcontainer;
      // The result is assigned to a LinearLayout local, so a view of another class under
      // R.id.mcontainer raises ClassCastException here.
      LinearLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.spinnerAlarmTime;
      // Spinner lookups start here; each assigns the found view to a Spinner local, so the layout
      // must use Spinner or a subclass for these ids.
      Spinner spinnerAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlarmTime == null) {
        break missingId;
      }

      id = R.id.spinnerColorHighlight;
      Spinner spinnerColorHighlight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColorHighlight == null) {
        break missingId;
      }

      id = R.id.spinnerFontType;
      Spinner spinnerFontType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFontType == null) {
        break missingId;
      }

      id = R.id.spinnerNightMode;
      Spinner spinnerNightMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNightMode == null) {
        break missingId;
      }

      id = R.id.spinnerPen;
      Spinner spinnerPen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPen == null) {
        break missingId;
      }

      id = R.id.spinnerShowTrans;
      Spinner spinnerShowTrans = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShowTrans == null) {
        break missingId;
      }

      id = R.id.tvAlarmTime;
      // The fifteen TextView lookups begin here and run through tvTozih.
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tvColorHighlight;
      TextView tvColorHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvColorHighlight == null) {
        break missingId;
      }

      id = R.id.tvFontSizeArabic;
      TextView tvFontSizeArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeArabic == null) {
        break missingId;
      }

      id = R.id.tvFontSizeFarsi;
      TextView tvFontSizeFarsi = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeFarsi == null) {
        break missingId;
      }

      id = R.id.tvFontType;
      TextView tvFontType = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNightMode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tvQuranPen;
      TextView tvQuranPen = ViewBindings.findChildViewById(rootView, id);
      if (tvQuranPen == null) {
        break missingId;
      }

      id = R.id.tvSampleArabic;
      TextView tvSampleArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleArabic == null) {
        break missingId;
      }

      // tvSampleArabicHighlighted has its own id and is checked separately from tvSampleArabic.
      id = R.id.tvSampleArabicHighlighted;
      TextView tvSampleArabicHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleArabicHighlighted == null) {
        break missingId;
      }

      id = R.id.tvSampleFarsi;
      TextView tvSampleFarsi = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleFarsi == null) {
        break missingId;
      }

      id = R.id.tvShowTrans;
      TextView tvShowTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTrans == null) {
        break missingId;
      }

      id = R.id.tvTitleSizeArabic;
      TextView tvTitleSizeArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSizeArabic == null) {
        break missingId;
      }

      id = R.id.tvTitleSizeFarsi;
      TextView tvTitleSizeFarsi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSizeFarsi == null) {
        break missingId;
      }

      id = R.id.tvTozih;
      TextView tvTozih = ViewBindings.findChildViewById(rootView, id);
      if (tvTozih == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded. The LinearLayout cast of rootView
      // happens only here, so a root of another type is rejected with ClassCastException after
      // every child has already been found.
      return new ActivitySettingsBinding((LinearLayout) rootView, buttonMinusArabic,
          buttonMinusFarsi, buttonPlusArabic, buttonPlusFarsi, imagechap, imagerast, mcontainer,
          scrollView1, spinnerAlarmTime, spinnerColorHighlight, spinnerFontType, spinnerNightMode,
          spinnerPen, spinnerShowTrans, tvAlarmTime, tvColorHighlight, tvFontSizeArabic,
          tvFontSizeFarsi, tvFontType, tvMsg, tvNightMode, tvQuranPen, tvSampleArabic,
          tvSampleArabicHighlighted, tvSampleFarsi, tvShowTrans, tvTitleSizeArabic, tvTitleSizeFarsi,
          tvTozih);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
