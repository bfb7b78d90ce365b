/*
 * Binds the activity_phone_validating layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and
 * passes them all to the private constructor. A binding comes back only when every one of the
 * thirteen lookups finds its view, so every public field is non-null; otherwise bind throws
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and that one object is exposed both by getRoot() and by the main field.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityPhoneValidatingBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the very view passed to bind, kept private and handed out only
   * through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ImageView imageViewbala;

  @NonNull
  public final ImageView imageViewpayin;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  /**
   * Not looked up by id: bind fills it with the root view itself, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhoneSent;

  @NonNull
  public final TextView tvSmsTimer;

  @NonNull
  public final TextView tvTozih;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores them, and as all fields are final they never change afterwards.
   */
  private ActivityPhoneValidatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTryAgain, @NonNull Button buttonValidate,
      @NonNull EditText editTextCode, @NonNull ImageView imageViewbala,
      @NonNull ImageView imageViewpayin, @NonNull ImageView imagechap, @NonNull ImageView imagerast,
      @NonNull ConstraintLayout main, @NonNull FrameLayout mcontainer,
      @NonNull TextView tvChangePhone, @NonNull TextView tvMsg, @NonNull TextView tvPhoneSent,
      @NonNull TextView tvSmsTimer, @NonNull TextView tvTozih) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.buttonValidate = buttonValidate;
    this.editTextCode = editTextCode;
    this.imageViewbala = imageViewbala;
    this.imageViewpayin = imageViewpayin;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.main = main;
    this.mcontainer = mcontainer;
    this.tvChangePhone = tvChangePhone;
    this.tvMsg = tvMsg;
    this.tvPhoneSent = tvPhoneSent;
    this.tvSmsTimer = tvSmsTimer;
    this.tvTozih = tvTozih;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneValidatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneValidatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while
    // attachToRoot false leaves attaching to the next step, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_phone_validating, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneValidatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field declaration order, so if both tvMsg and tvTozih are absent the
    // exception names tvMsg.
    missingId: {
      id = R.id.buttonTryAgain;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.buttonValidate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it sits before
      // the mcontainer lookup, so a root of the wrong type fails here before the remaining views
      // are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_phone_sent;
      TextView tvPhoneSent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSent == null) {
        break missingId;
      }

      id = R.id.tv_sms_timer;
      TextView tvSmsTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTimer == null) {
        break missingId;
      }

      id = R.id.tv_tozih;
      TextView tvTozih = ViewBindings.findChildViewById(rootView, id);
      if (tvTozih == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is cast again to match the
      // constructor's parameter type.
      return new ActivityPhoneValidatingBinding((ConstraintLayout) rootView, buttonTryAgain,
          buttonValidate, editTextCode, imageViewbala, imageViewpayin, imagechap, imagerast, main,
          mcontainer, tvChangePhone, tvMsg, tvPhoneSent, tvSmsTimer, tvTozih);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
