/*
 * Inflates the cell_products layout, or accepts a root already inflated, and resolves eight
 * descendant views by id into public final fields. Both inflate overloads finish in bind, which is
 * the only place a binding is built; the private constructor just stores what bind found. A
 * binding exists only when every view was found. Otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

public final class CellProductsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddtoCart;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvcurrenytype;

  private CellProductsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddtoCart,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivProduct,
      @NonNull ImageView ivWishlist, @NonNull TextView tvProduct, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductPrice, @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.btnAddtoCart = btnAddtoCart;
    this.clPrice = clPrice;
    this.ivProduct = ivProduct;
    this.ivWishlist = ivWishlist;
    this.tvProduct = tvProduct;
    this.tvProductDesc = tvProductDesc;
    this.tvProductPrice = tvProductPrice;
    this.tvcurrenytype = tvcurrenytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params, so pass a parent when
    // the root will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params are made for it, but the inflater is told not to
    // attach, leaving that to the addView below.
    View root = inflater.inflate(R.layout.cell_products, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order matters for the error: if both clPrice and tvcurrenytype are absent, id holds
    // clPrice's id at the break, so only clPrice is named.
    missingId: {
      id = R.id.btnAddtoCart;
      TextView btnAddtoCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtoCart == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      ImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvcurrenytype;
      TextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new CellProductsBinding((ConstraintLayout) rootView, btnAddtoCart, clPrice, ivProduct,
          ivWishlist, tvProduct, tvProductDesc, tvProductPrice, tvcurrenytype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
