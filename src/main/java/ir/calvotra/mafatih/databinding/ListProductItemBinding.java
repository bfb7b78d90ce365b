/*
 * Gives typed access to the list_product_item layout: a LinearLayout root with eight required
 * descendants. Both inflate overloads funnel into bind, so views created by inflation and views
 * supplied by a caller are validated the same way. bind checks each child ID in a fixed order and
 * stops at the first one absent. Only a complete set reaches the private constructor, which stores
 * the references in final fields.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ListProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fields below all refer to views inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a descendant like the TextViews; it is not the root.
   */
  @NonNull
  public final RelativeLayout mrelative;

  /**
   * A nested LinearLayout found by ID, separate from the root, even though it has the same type.
   */
  @NonNull
  public final LinearLayout productViewItem;

  @NonNull
  public final TextView tvButtonSubscribe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNoOff;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTakhfifTitle;

  /**
   * Private, so a binding with a null field cannot be built outside bind.
   */
  private ListProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mrelative, @NonNull LinearLayout productViewItem,
      @NonNull TextView tvButtonSubscribe, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceNoOff, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductTitle, @NonNull TextView tvTakhfifTitle) {
    this.rootView = rootView;
    this.mrelative = mrelative;
    this.productViewItem = productViewItem;
    this.tvButtonSubscribe = tvButtonSubscribe;
    this.tvPrice = tvPrice;
    this.tvPriceNoOff = tvPriceNoOff;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
    this.tvTakhfifTitle = tvTakhfifTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching in every case, letting a non-null parent provide layout
    // parameters while attachment stays under the explicit branch below.
    View root = inflater.inflate(R.layout.list_product_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Inflated views go through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ListProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id always names the view that
      // was not found.
      id = R.id.mrelative;
      RelativeLayout mrelative = ViewBindings.findChildViewById(rootView, id);
      if (mrelative == null) {
        break missingId;
      }

      id = R.id.productView_item;
      LinearLayout productViewItem = ViewBindings.findChildViewById(rootView, id);
      if (productViewItem == null) {
        break missingId;
      }

      id = R.id.tv_button_subscribe;
      TextView tvButtonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_no_off;
      TextView tvPriceNoOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNoOff == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_takhfif_title;
      TextView tvTakhfifTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakhfifTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ListProductItemBinding((LinearLayout) rootView, mrelative, productViewItem,
          tvButtonSubscribe, tvPrice, tvPriceNoOff, tvProductDesc, tvProductTitle, tvTakhfifTitle);
    }
    // For example, if tv_price_no_off is missing, mrelative through tv_price have been found, and
    // the message ends in id/tv_price_no_off. The three IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
