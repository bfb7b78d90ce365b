/*
 * Binds the popup_list_ghari layout, which has a ListView, two ImageViews and a TextView under a
 * FrameLayout root. Both inflate overloads end in bind. bind fetches each child by id, stops at
 * the first absent one and throws a NullPointerException naming it. Only bind builds an instance,
 * so every field is set. The root is stored both as rootView and as mcontainer.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class PopupListGhariBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView ghariFehrest;

  @NonNull
  public final ImageView imageViewBottomMiddle;

  @NonNull
  public final ImageView imageViewTop;

  /**
   * The same view as the root. bind assigns it by casting rootView, so it needs no id in the
   * layout.
   */
  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final TextView txtGhariList;

  private PopupListGhariBinding(@NonNull FrameLayout rootView, @NonNull ListView ghariFehrest,
      @NonNull ImageView imageViewBottomMiddle, @NonNull ImageView imageViewTop,
      @NonNull FrameLayout mcontainer, @NonNull TextView txtGhariList) {
    this.rootView = rootView;
    this.ghariFehrest = ghariFehrest;
    this.imageViewBottomMiddle = imageViewBottomMiddle;
    this.imageViewTop = imageViewTop;
    this.mcontainer = mcontainer;
    this.txtGhariList = txtGhariList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListGhariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListGhariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent is used only for layout params. When attachToParent
    // is true, the root is added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_list_ghari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order ghariFehrest, imageViewBottomMiddle, imageViewTop,
   * txt_ghariList. The root cast in between needs no lookup.
   */
  @NonNull
  public static PopupListGhariBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.ghariFehrest;
      ListView ghariFehrest = ViewBindings.findChildViewById(rootView, id);
      if (ghariFehrest == null) {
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

      // Casting the root cannot come back null, so there is no break here, and id keeps
      // imageViewTop's value until the next assignment.
      FrameLayout mcontainer = (FrameLayout) rootView;

      id = R.id.txt_ghariList;
      TextView txtGhariList = ViewBindings.findChildViewById(rootView, id);
      if (txtGhariList == null) {
        break missingId;
      }

      return new PopupListGhariBinding((FrameLayout) rootView, ghariFehrest, imageViewBottomMiddle,
          imageViewTop, mcontainer, txtGhariList);
    }
    // After a break, id is the first id that came back null. For example, if txt_ghariList is
    // absent, its resource name is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
