/*
 * Gives typed access to the popup_exit_dialog layout. Both inflate overloads create or reuse a
 * view tree and pass its root to bind. bind resolves each required child by ID and builds the
 * binding through the private constructor only when every child is found. Once constructed, a
 * binding never changes, because every field is final and assigned only in that constructor.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

/**
 * Typed handles to the twelve child views of popup_exit_dialog plus its LinearLayout root. All of
 * them are non-null after bind returns.
 */
public final class PopupExitDialogBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is distinct from giftLayout, which bind finds as a
   * descendant.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnQpen;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnUpgrade;

  /**
   * A LinearLayout nested inside the root and found by its own ID; it is never the root itself.
   */
  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView txtDia;

  @NonNull
  public final TextView txtGift;

  /**
   * Private, so the only way to get an instance is bind, after all twelve children have passed the
   * null check.
   */
  private PopupExitDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull Button btnExit, @NonNull Button btnNo, @NonNull Button btnQpen,
      @NonNull Button btnShare, @NonNull Button btnUpgrade, @NonNull LinearLayout giftLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ScrollView scrollView1, @NonNull TextView txtDia, @NonNull TextView txtGift) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnExit = btnExit;
    this.btnNo = btnNo;
    this.btnQpen = btnQpen;
    this.btnShare = btnShare;
    this.btnUpgrade = btnUpgrade;
    this.giftLayout = giftLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.scrollView1 = scrollView1;
    this.txtDia = txtDia;
    this.txtGift = txtGift;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching; the root is returned without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A non-null parent only supplies layout parameters, and the
    // branch below decides whether the root is actually added.
    View root = inflater.inflate(R.layout.popup_exit_dialog, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Inflated trees are validated exactly like a view passed to bind by a caller.
    return bind(root);
  }

  @NonNull
  public static PopupExitDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Twelve lookups run in this fixed order. When several views are absent, only the first in
      // the order appears in the error.
      id = R.id.btn_comment;
      // The search covers the root's descendants, so an ID on the root itself would not satisfy
      // any of these lookups.
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_qpen;
      Button btnQpen = ViewBindings.findChildViewById(rootView, id);
      if (btnQpen == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // This is the only LinearLayout among the children; it is looked up like the others, not
      // taken from the root.
      id = R.id.gift_layout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      id = R.id.txt_gift;
      TextView txtGift = ViewBindings.findChildViewById(rootView, id);
      if (txtGift == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new PopupExitDialogBinding((LinearLayout) rootView, btnComment, btnExit, btnNo,
          btnQpen, btnShare, btnUpgrade, giftLayout, imageView1, imageView2, scrollView1, txtDia,
          txtGift);
    }
    // id still holds the lookup that broke out. For example, if btn_share is missing, the first
    // four buttons were found, and the message ends in id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name, not as a null
    // field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
