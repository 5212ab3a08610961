/*
 * Binds the act_order_details layout, all under a LinearLayout root: a back icon, the order ID
 * label, two RecyclerViews for products and tax, and a total label. bind finds the five views
 * under the root in a fixed order. It either returns the filled object or throws a
 * NullPointerException naming the first ID it could not find. Both inflate methods end in bind.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

public final class ActOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * rvProducts and rvTax are separate lists, each needing its own adapter from the screen.
   */
  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final TextView tvTotal;

  private ActOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvOrderId, @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvTax, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvOrderId = tvOrderId;
    this.rvProducts = rvProducts;
    this.rvTax = rvTax;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching so that bind gets the layout's own root view.
    View root = inflater.inflate(R.layout.act_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here, skipping the constructor below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ActOrderDetailsBinding((LinearLayout) rootView, ivBack, tvOrderId, rvProducts, rvTax, tvTotal);
    }
    // If rvTax alone were missing, the three earlier lookups pass, id becomes R.id.rvTax, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
