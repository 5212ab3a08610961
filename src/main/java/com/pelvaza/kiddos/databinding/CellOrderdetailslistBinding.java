/*
 * Wraps one inflated cell_orderdetailslist view with final references to its six required
 * children: a LinearLayout, an ImageView and four TextViews. The inflate overloads build the tree
 * and pass it to bind. bind finds each child by id in the order the fields are declared and builds
 * the binding only when all six exist. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
 * Binding for cell_orderdetailslist, one product of an order.
 */
public final class CellOrderdetailslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clReturnOrder;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Four parameters are TextView, so swapping two of them still compiles; the argument order in
   * bind must match this list.
   */
  private CellOrderdetailslistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clReturnOrder, @NonNull ImageView ivWishList, @NonNull TextView tvPrice,
      @NonNull TextView tvQty, @NonNull TextView tvVariantName, @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.clReturnOrder = clReturnOrder;
    this.ivWishList = ivWishList;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is added by hand below, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_orderdetailslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderdetailslistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. With clReturnOrder and ivWishList
      // present but tvPrice absent, the exception names tvPrice and the later ids are never
      // checked.
      id = R.id.clReturnOrder;
      LinearLayout clReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (clReturnOrder == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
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

      return new CellOrderdetailslistBinding((LinearLayout) rootView, clReturnOrder, ivWishList,
          tvPrice, tvQty, tvVariantName, tvWishlist);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
