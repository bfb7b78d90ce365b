/*
 * Binds the activity_buy_mafatih layout to a holder exposing only its ConstraintLayout root, under
 * both getRoot and main. inflate builds the tree from the layout resource and bind wraps it; bind
 * can also be called on a tree inflated elsewhere.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.calvotra.mafatih.R;

public final class ActivityBuyMafatihBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityBuyMafatihBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyMafatihBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMafatihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_mafatih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMafatihBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here; main is the same
    // object as rootView.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityBuyMafatihBinding((ConstraintLayout) rootView, main);
  }
}
