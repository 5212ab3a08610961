/*
 * Wraps the act_shopping_cart layout in an immutable object with typed references to eight views
 * under a LinearLayout root. These are an ImageView, a LinearLayout, two RecyclerViews, three
 * TextViews and a Button. Either inflate method inflates the layout and passes its root to bind,
 * which callers can also use directly on an inflated view. bind checks every view by id and throws
 * on the first absence, so an instance is never partly bound.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

public final class ActShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout llCart;

  /**
   * rvCart and rvTax are separate RecyclerViews; each needs its own adapter from the caller, since
   * the binding only holds references.
   */
  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final Button btnCheckout;

  private ActShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvEmpty, @NonNull LinearLayout llCart, @NonNull RecyclerView rvCart, @NonNull RecyclerView rvTax, @NonNull TextView tvSubTotal, @NonNull TextView tvTotal, @NonNull Button btnCheckout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvEmpty = tvEmpty;
    this.llCart = llCart;
    this.rvCart = rvCart;
    this.rvTax = rvTax;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.btnCheckout = btnCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the root; the method adds it afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivBack, tvEmpty, llCart, rvCart, rvTax, tvSubTotal, tvTotal,
    // btnCheckout. id is set before each search, so on a break it names the first one not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.llCart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      // Built only after all eight children are found. The cast then demands a LinearLayout root
      // and throws ClassCastException for any other root class.
      return new ActShoppingCartBinding((LinearLayout) rootView, ivBack, tvEmpty, llCart, rvCart, rvTax, tvSubTotal, tvTotal, btnCheckout);
    }
    // getResourceName maps the stored id to its full name. A missing tvTotal, for example,
    // produces a message ending in a name of the form package:id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
