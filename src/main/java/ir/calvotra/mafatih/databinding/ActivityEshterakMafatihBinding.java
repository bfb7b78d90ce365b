/*
 * Holds typed references to the views of the activity_eshterak_mafatih layout. It is built either
 * by inflate, which inflates R.layout.activity_eshterak_mafatih and forwards the root to bind, or
 * by calling bind on an existing tree. bind looks up each required child by id in order and throws
 * a NullPointerException naming the first missing id, so every field is non-null once an instance
 * exists. The root must be a ConstraintLayout and is exposed twice, through getRoot and through
 * the field main.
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

public final class ActivityEshterakMafatihBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTamas;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageViewbala;

  @NonNull
  public final ImageView imageViewpayin;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  /**
   * The same object as rootView, not a separate child; bind gets it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView tvAyahTitle;

  @NonNull
  public final TextView tvMsg;

  private ActivityEshterakMafatihBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTamas, @NonNull Button buttonSubmit, @NonNull EditText editTextPhone,
      @NonNull ImageView imageViewbala, @NonNull ImageView imageViewpayin,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast, @NonNull ConstraintLayout main,
      @NonNull FrameLayout mcontainer, @NonNull TextView tvAyahTitle, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnTamas = btnTamas;
    this.buttonSubmit = buttonSubmit;
    this.editTextPhone = editTextPhone;
    this.imageViewbala = imageViewbala;
    this.imageViewpayin = imageViewpayin;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.main = main;
    this.mcontainer = mcontainer;
    this.tvAyahTitle = tvAyahTitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEshterakMafatihBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEshterakMafatihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand,
    // which needs a non-null parent and happens before bind can fail.
    View root = inflater.inflate(R.layout.activity_eshterak_mafatih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEshterakMafatihBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the id that
    // was not found.
    missingId: {
      id = R.id.btn_tamas;
      Button btnTamas = ViewBindings.findChildViewById(rootView, id);
      if (btnTamas == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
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

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after btn_tamas through imagerast have been found and before mcontainer
      // is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.tv_ayah_title;
      TextView tvAyahTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAyahTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so getRoot and main return the same
      // view.
      return new ActivityEshterakMafatihBinding((ConstraintLayout) rootView, btnTamas, buttonSubmit,
          editTextPhone, imageViewbala, imageViewpayin, imagechap, imagerast, main, mcontainer,
          tvAyahTitle, tvMsg);
    }
    // Only the first missing id in lookup order is reported; getResourceName gives its full name,
    // which for a missing tvMsg ends in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
