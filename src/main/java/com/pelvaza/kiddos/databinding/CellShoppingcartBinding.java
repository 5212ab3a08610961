/*
 * Inflates the cell_shoppingcart layout, whose root is a SwipeLayout, or binds such a root already
 * inflated, and resolves twelve descendant views by id into public final fields. It also stores
 * the root twice, as rootView and as the public swipe field, both pointing to the same
 * SwipeLayout. Both inflate overloads end in bind, which returns a binding only when every id
 * resolves. Otherwise it throws with the first missing id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.kiddos.R;

public final class CellShoppingcartBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivminus;

  @NonNull
  public final ImageView ivplus;

  /**
   * The same object as rootView; bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvCardProductName;

  @NonNull
  public final TextView tvCardProductsize;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvShoopingCartPrice;

  @NonNull
  public final TextView tvShoopingCartPrice1;

  @NonNull
  public final TextView tvorderitem;

  private CellShoppingcartBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWraper, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivCart, @NonNull ImageView ivminus,
      @NonNull ImageView ivplus, @NonNull SwipeLayout swipe, @NonNull TextView tvCardProductName,
      @NonNull TextView tvCardProductsize, @NonNull ImageView tvDelete,
      @NonNull TextView tvShoopingCartPrice, @NonNull TextView tvShoopingCartPrice1,
      @NonNull TextView tvorderitem) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.card = card;
    this.cl1 = cl1;
    this.ivCart = ivCart;
    this.ivminus = ivminus;
    this.ivplus = ivplus;
    this.swipe = swipe;
    this.tvCardProductName = tvCardProductName;
    this.tvCardProductsize = tvCardProductsize;
    this.tvDelete = tvDelete;
    this.tvShoopingCartPrice = tvShoopingCartPrice;
    this.tvShoopingCartPrice1 = tvShoopingCartPrice1;
    this.tvorderitem = tvorderitem;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the SwipeLayout root comes back detached, without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params fit that container; the inflater does not attach,
    // leaving that to addView below.
    View root = inflater.inflate(R.layout.cell_shoppingcart, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingcartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Resource ids with underscores map to camel-case locals here, such as bottom_wraper to
    // bottomWraper and tvShoopingCart_Price to tvShoopingCartPrice, so search the layout by the
    // id, not the field name.
    missingId: {
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivminus;
      ImageView ivminus = ViewBindings.findChildViewById(rootView, id);
      if (ivminus == null) {
        break missingId;
      }

      id = R.id.ivplus;
      ImageView ivplus = ViewBindings.findChildViewById(rootView, id);
      if (ivplus == null) {
        break missingId;
      }

      // This is the root itself, cast mid-sequence. If the first six lookups pass, a root that is
      // not a SwipeLayout throws ClassCastException here before tvCardProductName is tried. A miss
      // among those six still reports the missing id first.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvCardProductName;
      TextView tvCardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductName == null) {
        break missingId;
      }

      id = R.id.tvCardProductsize;
      TextView tvCardProductsize = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductsize == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvShoopingCart_Price;
      TextView tvShoopingCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoopingCartPrice == null) {
        break missingId;
      }

      id = R.id.tvShoopingCart_Price1;
      TextView tvShoopingCartPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShoopingCartPrice1 == null) {
        break missingId;
      }

      id = R.id.tvorderitem;
      TextView tvorderitem = ViewBindings.findChildViewById(rootView, id);
      if (tvorderitem == null) {
        break missingId;
      }

      // The constructor receives the root twice, cast here and as swipe, so rootView and swipe
      // always refer to one object.
      return new CellShoppingcartBinding((SwipeLayout) rootView, bottomWraper, card, cl1, ivCart,
          ivminus, ivplus, swipe, tvCardProductName, tvCardProductsize, tvDelete,
          tvShoopingCartPrice, tvShoopingCartPrice1, tvorderitem);
    }
    // At this point id holds the id that broke the block, for example card when bottom_wraper was
    // found but card was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
