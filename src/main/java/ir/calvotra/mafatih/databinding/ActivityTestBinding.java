/*
 * Binds the activity_test layout, exposing its ConstraintLayout root and two TextViews as final
 * fields. inflate builds the tree and passes the root to bind, which requires both ids before it
 * builds an instance.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

@SuppressWarnings("ALL")
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewJson;

  /**
   * Only bind calls this, and only after both lookups succeed, so textView and textViewJson are
   * never null in an instance.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull TextView textViewJson) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewJson = textViewJson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching waits for the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewJson;
      TextView textViewJson = ViewBindings.findChildViewById(rootView, id);
      if (textViewJson == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing view is reported before a wrong
      // root type could raise ClassCastException.
      return new ActivityTestBinding((ConstraintLayout) rootView, textView, textViewJson);
    }
    // If textView is found but textViewJson is not, id still holds R.id.textViewJson at this
    // point, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
