/*
 * Gives typed access to the popup_alert layout, whose root is a RelativeLayout that also serves as
 * popupElement. inflate builds the tree and delegates to bind. bind looks up a button, a
 * ScrollView and two TextViews. It throws for the first one absent, or else returns a binding
 * whose final fields are all non-null.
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

public final class PopupAlertBinding implements ViewBinding {
  /**
   * Same object as popupElement; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOkHelp;

  /**
   * Not looked up by ID: bind assigns the root itself to this field.
   */
  @NonNull
  public final RelativeLayout popupElement;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvAlertTxt;

  private PopupAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOkHelp,
      @NonNull RelativeLayout popupElement, @NonNull ScrollView scrollView1,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvAlertTxt) {
    this.rootView = rootView;
    this.btnOkHelp = btnOkHelp;
    this.popupElement = popupElement;
    this.scrollView1 = scrollView1;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAlertTxt = tvAlertTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_alert, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_ok_help;
      Button btnOkHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnOkHelp == null) {
        break missingId;
      }

      // The cast sits after the btn_ok_help lookup, so a missing button is reported before a wrong
      // root type can raise ClassCastException.
      RelativeLayout popupElement = (RelativeLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_alert_txt;
      TextView tvAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTxt == null) {
        break missingId;
      }

      return new PopupAlertBinding((RelativeLayout) rootView, btnOkHelp, popupElement, scrollView1,
          tvAlertTitle, tvAlertTxt);
    }
    // For example, if tv_alert_title is absent, the button and the ScrollView have been found, id
    // is R.id.tv_alert_title, and the message ends in id/tv_alert_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
