/*
 * Binds the popup_notif_permission layout to typed fields, under a RelativeLayout root that is
 * also exposed as popupElement. inflate creates the tree and passes its root to bind. bind
 * resolves each required child by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Because instances come only from bind, all fields are non-null.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class PopupNotifPermissionBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the layout root must be that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOkPermission;

  /**
   * Holds the root itself, taken by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupElement;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvPopupNotifPermissionTitle;

  /**
   * Private, and reached only after bind has confirmed every view exists.
   */
  private PopupNotifPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOkPermission, @NonNull RelativeLayout popupElement,
      @NonNull ScrollView scrollView1, @NonNull TextView tvCaption,
      @NonNull TextView tvPopupNotifPermissionTitle) {
    this.rootView = rootView;
    this.btnOkPermission = btnOkPermission;
    this.popupElement = popupElement;
    this.scrollView1 = scrollView1;
    this.tvCaption = tvCaption;
    this.tvPopupNotifPermissionTitle = tvPopupNotifPermissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotifPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotifPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so parent gives only layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_notif_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup covers only the views under rootView, so matching ids in other inflated layouts do
   * not affect it. The search stops at the first missing view.
   */
  @NonNull
  public static PopupNotifPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok_permission;
      Button btnOkPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnOkPermission == null) {
        break missingId;
      }

      // No id lookup happens here, so id still holds btn_ok_permission's value until scrollView1
      // is assigned.
      RelativeLayout popupElement = (RelativeLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvPopupNotifPermissionTitle;
      TextView tvPopupNotifPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupNotifPermissionTitle == null) {
        break missingId;
      }

      return new PopupNotifPermissionBinding((RelativeLayout) rootView, btnOkPermission,
          popupElement, scrollView1, tvCaption, tvPopupNotifPermissionTitle);
    }
    // id is the first id whose lookup returned null. For example, if tvCaption is absent, the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
