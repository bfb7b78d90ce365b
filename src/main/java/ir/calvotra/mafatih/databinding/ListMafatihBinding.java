/*
 * Gives typed access to the list_mafatih layout: a FrameLayout root and six required descendants.
 * inflate builds the tree and delegates to bind. bind resolves frameSureh, thzleft, thzright,
 * txt3dTitle, txtRow, txtSurNum and txtSurTitle in that order. Only when all six are present does
 * it call the private constructor, so no public field of a returned binding is ever null.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ListMafatihBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned unchanged by getRoot; every public field points to a view
   * inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found by its own ID, not the root, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameSureh;

  @NonNull
  public final TextView thzleft;

  @NonNull
  public final TextView thzright;

  @NonNull
  public final TextView txt3dTitle;

  @NonNull
  public final TextView txtRow;

  @NonNull
  public final TextView txtSurNum;

  @NonNull
  public final TextView txtSurTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ListMafatihBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameSureh,
      @NonNull TextView thzleft, @NonNull TextView thzright, @NonNull TextView txt3dTitle,
      @NonNull TextView txtRow, @NonNull TextView txtSurNum, @NonNull TextView txtSurTitle) {
    this.rootView = rootView;
    this.frameSureh = frameSureh;
    this.thzleft = thzleft;
    this.thzright = thzright;
    this.txt3dTitle = txt3dTitle;
    this.txtRow = txtRow;
    this.txtSurNum = txtSurNum;
    this.txtSurTitle = txtSurTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMafatihBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMafatihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the parent, if any, only shapes the layout parameters; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.list_mafatih, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMafatihBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups search the root's descendants, so the root's own ID is never matched here.
      id = R.id.frameSureh;
      FrameLayout frameSureh = ViewBindings.findChildViewById(rootView, id);
      if (frameSureh == null) {
        break missingId;
      }

      id = R.id.thzleft;
      TextView thzleft = ViewBindings.findChildViewById(rootView, id);
      if (thzleft == null) {
        break missingId;
      }

      id = R.id.thzright;
      TextView thzright = ViewBindings.findChildViewById(rootView, id);
      if (thzright == null) {
        break missingId;
      }

      id = R.id.txt_3d_title;
      TextView txt3dTitle = ViewBindings.findChildViewById(rootView, id);
      if (txt3dTitle == null) {
        break missingId;
      }

      id = R.id.txt_row;
      TextView txtRow = ViewBindings.findChildViewById(rootView, id);
      if (txtRow == null) {
        break missingId;
      }

      id = R.id.txt_sur_num;
      TextView txtSurNum = ViewBindings.findChildViewById(rootView, id);
      if (txtSurNum == null) {
        break missingId;
      }

      id = R.id.txt_sur_title;
      TextView txtSurTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ListMafatihBinding((FrameLayout) rootView, frameSureh, thzleft, thzright,
          txt3dTitle, txtRow, txtSurNum, txtSurTitle);
    }
    // If txt_row is absent, the first four lookups have passed and id is R.id.txt_row, so the
    // message ends in id/txt_row and the last two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
