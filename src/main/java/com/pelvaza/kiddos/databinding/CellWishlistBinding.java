/*
 * Gives the cell_wishlist layout typed fields: one ImageView, five TextViews, and the root
 * LinearLayout, which is also exposed as cl1. The inflate overloads build the tree and hand it to
 * bind. bind casts the root first, then finds the six children by id in declaration order. If any
 * is absent, it throws a NullPointerException with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

/**
 * Binding for cell_wishlist. Its cl1 field is the root view itself.
 */
public final class CellWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Five parameters are TextView and two are LinearLayout, so a swapped argument still compiles;
   * keep bind's argument order matching the assignments here.
   */
  private CellWishlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl1,
      @NonNull ImageView ivWishList, @NonNull TextView tvAddtocart, @NonNull TextView tvDelete,
      @NonNull TextView tvPrice, @NonNull TextView tvVariantName, @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivWishList = ivWishList;
    this.tvAddtocart = tvAddtocart;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while leaving the attach to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWishlistBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root that is not a LinearLayout fails with
    // ClassCastException even when every child exists.
    LinearLayout cl1 = (LinearLayout) rootView;

    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides the message. With ivWishList, tvAddtocart and tvDelete found but tvPrice and
      // tvWishlist both absent, only tvPrice is reported.
      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.tvAddtocart;
      TextView tvAddtocart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtocart == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.tvWishlist;
      TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      return new CellWishlistBinding((LinearLayout) rootView, cl1, ivWishList, tvAddtocart,
          tvDelete, tvPrice, tvVariantName, tvWishlist);
    }
    // This is reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
