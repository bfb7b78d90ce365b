/*
 * Wraps the activity_tamas_ba_ma layout and exposes its sixteen views as typed final fields, so
 * callers need no findViewById. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up the required ids in a fixed order and calls the private constructor only
 * when every view is found. A caller that already holds the inflated tree can call bind directly.
 * Each instance only holds references into one view tree, and getRoot returns that tree's top.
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

@SuppressWarnings("ALL")
public final class ActivityTamasBaMaBinding implements ViewBinding {
  /**
   * This is the same object as the public main field, because bind passes the cast root for both;
   * getRoot returns it with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEitaa;

  @NonNull
  public final Button btnSMS;

  @NonNull
  public final Button buttonGoToAyah;

  @NonNull
  public final Button buttonGoToMarketPage;

  @NonNull
  public final Button buttonGoToSite;

  @NonNull
  public final ImageView imageViewbala;

  @NonNull
  public final ImageView imageViewpayin;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ImageView imgEitaa;

  @NonNull
  public final ImageView imgSMS;

  /**
   * main is not looked up by id: bind assigns the root view itself, so for every instance made by
   * bind, main and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainerTamas;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only bind calls this, after each lookup has returned non-null, so every field of an instance
   * refers to a real view; the arguments are stored as given.
   */
  private ActivityTamasBaMaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEitaa,
      @NonNull Button btnSMS, @NonNull Button buttonGoToAyah, @NonNull Button buttonGoToMarketPage,
      @NonNull Button buttonGoToSite, @NonNull ImageView imageViewbala,
      @NonNull ImageView imageViewpayin, @NonNull ImageView imagechap, @NonNull ImageView imagerast,
      @NonNull ImageView imgEitaa, @NonNull ImageView imgSMS, @NonNull ConstraintLayout main,
      @NonNull FrameLayout mcontainerTamas, @NonNull TextView textView1,
      @NonNull TextView textViewVersion, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnEitaa = btnEitaa;
    this.btnSMS = btnSMS;
    this.buttonGoToAyah = buttonGoToAyah;
    this.buttonGoToMarketPage = buttonGoToMarketPage;
    this.buttonGoToSite = buttonGoToSite;
    this.imageViewbala = imageViewbala;
    this.imageViewpayin = imageViewpayin;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.imgEitaa = imgEitaa;
    this.imgSMS = imgSMS;
    this.main = main;
    this.mcontainerTamas = mcontainerTamas;
    this.textView1 = textView1;
    this.textViewVersion = textViewVersion;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTamasBaMaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTamasBaMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies matching
    // LayoutParams, and inflate returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_tamas_ba_ma, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException; the
    // view is added before bind runs, so a failing bind throws after the view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTamasBaMaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only a pass through every check reaches the return inside the block; leaving the block in
    // any other way always ends at the throw below.
    missingId: {
      id = R.id.btnEitaa;
      // findChildViewById is generic, so the result is cast to Button on assignment; a view with
      // this id but another type fails here with ClassCastException rather than a missing-view
      // error.
      Button btnEitaa = ViewBindings.findChildViewById(rootView, id);
      if (btnEitaa == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      Button btnSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.buttonGoToAyah;
      Button buttonGoToAyah = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToAyah == null) {
        break missingId;
      }

      id = R.id.buttonGoToMarketPage;
      Button buttonGoToMarketPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToMarketPage == null) {
        break missingId;
      }

      id = R.id.buttonGoToSite;
      Button buttonGoToSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToSite == null) {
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

      id = R.id.imgEitaa;
      ImageView imgEitaa = ViewBindings.findChildViewById(rootView, id);
      if (imgEitaa == null) {
        break missingId;
      }

      id = R.id.imgSMS;
      ImageView imgSMS = ViewBindings.findChildViewById(rootView, id);
      if (imgSMS == null) {
        break missingId;
      }

      // The cast sits between the lookups. If the first eleven views are found but the root is not
      // a ConstraintLayout, ClassCastException is thrown here, and the last four ids are never
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcontainerTamas;
      FrameLayout mcontainerTamas = ViewBindings.findChildViewById(rootView, id);
      if (mcontainerTamas == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null; the root is cast again for
      // the rootView field, giving the same object already stored as main.
      return new ActivityTamasBaMaBinding((ConstraintLayout) rootView, btnEitaa, btnSMS,
          buttonGoToAyah, buttonGoToMarketPage, buttonGoToSite, imageViewbala, imageViewpayin,
          imagechap, imagerast, imgEitaa, imgSMS, main, mcontainerTamas, textView1, textViewVersion,
          tvMsg);
    }
    // id holds the last value assigned before the break. For example, if btnEitaa exists but
    // btnSMS does not, id is R.id.btnSMS, and getResourceName turns it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if later ids are also absent. The exception is
    // unchecked, so bind declares no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
