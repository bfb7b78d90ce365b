/*
 * Binds the activity_search layout to typed view references. inflate builds the tree and passes
 * its root to bind. bind looks up six child views by id, takes the root itself as main, and hands
 * everything to the private constructor. A binding is returned only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id. The root must be a ConstraintLayout
 * and is reachable both through getRoot() and main.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ListView listViewSearch;

  /**
   * Filled by bind from the root view itself rather than by an id lookup, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * bind assigns the view found under R.id.mcontainer234 to this type, so a view of another class
   * under that id raises ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout mcontainer234;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Typed as EditText although its name begins with tv; bind treats the view found under
   * R.id.tvSearch as an EditText.
   */
  @NonNull
  public final EditText tvSearch;

  /**
   * Reachable only from bind, after all six looked-up views have been null-checked.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagechap,
      @NonNull ImageView imagerast, @NonNull ListView listViewSearch,
      @NonNull ConstraintLayout main, @NonNull LinearLayout mcontainer234,
      @NonNull TextView tvParentTitle, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.listViewSearch = listViewSearch;
    this.main = main;
    this.mcontainer234 = mcontainer234;
    this.tvParentTitle = tvParentTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters for the root, while false leaves attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so if listViewSearch and tvSearch are both missing the message
    // names listViewSearch.
    missingId: {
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

      id = R.id.listViewSearch;
      ListView listViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (listViewSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before mcontainer234 and
      // the later views are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcontainer234;
      LinearLayout mcontainer234 = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer234 == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new ActivitySearchBinding((ConstraintLayout) rootView, imagechap, imagerast,
          listViewSearch, main, mcontainer234, tvParentTitle, tvSearch);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
