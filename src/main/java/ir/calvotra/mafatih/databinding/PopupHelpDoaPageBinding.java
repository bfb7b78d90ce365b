/*
 * Binds the views of the popup_help_doa_page layout to typed fields. Both inflate paths end in
 * bind, which looks up each required child in turn and throws a NullPointerException naming the
 * first id it cannot find. Instances come only from bind, with a RelativeLayout root that is also
 * exposed as popupElement.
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

public final class PopupHelpDoaPageBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOkHelp;

  /**
   * Not looked up by id: bind stores the root itself here, so this and getRoot return the same
   * view.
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
   * Private and called only by bind once all lookups have passed, so no field is ever null.
   */
  private PopupHelpDoaPageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOkHelp,
      @NonNull RelativeLayout popupElement, @NonNull ScrollView scrollView1,
      @NonNull TextView tvCaption, @NonNull TextView tvPopupNotifPermissionTitle) {
    this.rootView = rootView;
    this.btnOkHelp = btnOkHelp;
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
  public static PopupHelpDoaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHelpDoaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.popup_help_doa_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first missing view ends the search. For example, if
   * btn_ok_help is absent, scrollView1 and the rest are never checked.
   */
  @NonNull
  public static PopupHelpDoaPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok_help;
      Button btnOkHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnOkHelp == null) {
        break missingId;
      }

      // A cast of the root, with no lookup, so id still holds btn_ok_help's id at this point.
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

      return new PopupHelpDoaPageBinding((RelativeLayout) rootView, btnOkHelp, popupElement,
          scrollView1, tvCaption, tvPopupNotifPermissionTitle);
    }
    // id holds the last id tried, which is the one that came back null. Its resource name makes
    // the exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
