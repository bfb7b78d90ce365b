/*
 * Binds the activity_buy_mafatih_zar layout to a holder whose single view is the ConstraintLayout
 * root, returned by getRoot and held again in main. Both inflate overloads end in bind, which only
 * checks for null and casts.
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

public final class ActivityBuyMafatihZarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityBuyMafatihZarBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBuyMafatihZarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMafatihZarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so the addView below is the only attachment; with
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.activity_buy_mafatih_zar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMafatihZarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is some other view type.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityBuyMafatihZarBinding((ConstraintLayout) rootView, main);
  }
}
