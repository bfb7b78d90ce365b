/*
 * Binds the popup_last_version_changes layout to a RelativeLayout root, a ScrollView and two
 * TextViews. inflate builds the view tree and passes it to bind. bind finds each child by id in
 * order and throws a NullPointerException naming the first one absent, so any binding it returns
 * has all three children set.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class PopupLastVersionChangesBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of another type fails with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tvhelp0;

  @NonNull
  public final TextView tvhelp1;

  private PopupLastVersionChangesBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView1, @NonNull TextView tvhelp0, @NonNull TextView tvhelp1) {
    this.rootView = rootView;
    this.scrollView1 = scrollView1;
    this.tvhelp0 = tvhelp0;
    this.tvhelp1 = tvhelp1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLastVersionChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLastVersionChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only gives layout params. Any attaching is done afterwards
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_last_version_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks scrollView1, then tvhelp0, then tvhelp1, stopping at the first that is not found under
   * rootView.
   */
  @NonNull
  public static PopupLastVersionChangesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Set before each lookup so that a break leaves id naming the view that failed.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tvhelp0;
      TextView tvhelp0 = ViewBindings.findChildViewById(rootView, id);
      if (tvhelp0 == null) {
        break missingId;
      }

      id = R.id.tvhelp1;
      TextView tvhelp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvhelp1 == null) {
        break missingId;
      }

      return new PopupLastVersionChangesBinding((RelativeLayout) rootView, scrollView1, tvhelp0,
          tvhelp1);
    }
    // For example, if tvhelp1 is absent, id still holds R.id.tvhelp1, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
