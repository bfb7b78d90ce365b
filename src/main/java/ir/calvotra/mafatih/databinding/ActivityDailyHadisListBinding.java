/*
 * Binds the activity_daily_hadis_list layout to a holder exposing two image views, a list view,
 * two text views and the ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind resolves every child by id in declaration order and throws on the first one missing, so any
 * binding it returns has all views present.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityDailyHadisListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ListView listViewBkmrk;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMsg;

  private ActivityDailyHadisListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast,
      @NonNull ListView listViewBkmrk, @NonNull ConstraintLayout main, @NonNull TextView tvInfo,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.listViewBkmrk = listViewBkmrk;
    this.main = main;
    this.tvInfo = tvInfo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHadisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyHadisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation: the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_hadis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHadisListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it still holds the id that returned null,
    // which the error path reports.
    int id;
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

      id = R.id.listViewBkmrk;
      ListView listViewBkmrk = ViewBindings.findChildViewById(rootView, id);
      if (listViewBkmrk == null) {
        break missingId;
      }

      // The root doubles as main, so it is taken by cast rather than looked up and cannot trigger
      // the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded.
      return new ActivityDailyHadisListBinding((ConstraintLayout) rootView, imagechap, imagerast,
          listViewBkmrk, main, tvInfo, tvMsg);
    }
    // For example, if listViewBkmrk is present but tvInfo is absent, the break happens at the
    // tvInfo check and the exception message carries tvInfo's resource name in package:id/tvInfo
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
