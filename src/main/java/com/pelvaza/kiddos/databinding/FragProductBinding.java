/*
 * Binds the frag_product layout: either inflate overload inflates it and passes the root to bind,
 * which finds 18 child views by id and hands them, with the root, to the private constructor. The
 * resulting object exposes those views as public final fields and the root through getRoot. bind
 * checks the ids in a fixed order and throws on the first one that is absent, so a binding object
 * exists only when all of them are found.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.kiddos.R;

public final class FragProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MaterialCardView from the Material Components library; bind fails with ClassCastException if
   * the view under id card is of an incompatible class.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivProductBanner;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvAllCategories;

  /**
   * Filled from the id rvFeatured_product, whose spelling differs from the field name.
   */
  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvFoundproduct;

  @NonNull
  public final TextView tvbestsellers;

  @NonNull
  public final TextView tvcategories;

  @NonNull
  public final TextView tvmess;

  /**
   * An ImageView despite the tv prefix, so TextView methods such as setText are not available on
   * it.
   */
  @NonNull
  public final ImageView tvshowmore;

  /**
   * Private, so objects are built only by bind after every view has been found; no argument is
   * checked here.
   */
  private FragProductBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout clToolbar, @NonNull RelativeLayout clcart,
      @NonNull ImageView icBack, @NonNull ImageView ivCart, @NonNull ImageView ivFilter,
      @NonNull ImageView ivProductBanner, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvAllCategories, @NonNull RecyclerView rvFeaturedProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCount, @NonNull TextView tvFeatured,
      @NonNull TextView tvFoundproduct, @NonNull TextView tvbestsellers,
      @NonNull TextView tvcategories, @NonNull TextView tvmess, @NonNull ImageView tvshowmore) {
    this.rootView = rootView;
    this.card = card;
    this.clToolbar = clToolbar;
    this.clcart = clcart;
    this.icBack = icBack;
    this.ivCart = ivCart;
    this.ivFilter = ivFilter;
    this.ivProductBanner = ivProductBanner;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvFeatured = tvFeatured;
    this.tvFoundproduct = tvFoundproduct;
    this.tvbestsellers = tvbestsellers;
    this.tvcategories = tvcategories;
    this.tvmess = tvmess;
    this.tvshowmore = tvshowmore;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root while still taking
    // layout params from parent; the attach step follows by hand.
    View root = inflater.inflate(R.layout.frag_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Any missing-id exception from bind comes after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here and skips the constructor; the first missing id in this order is
    // the one reported.
    missingId: {
      id = R.id.card;
      // Searches below rootView, not rootView itself, and yields null when the id is absent; an
      // incompatible view class throws ClassCastException instead.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivProductBanner;
      ImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBanner == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      // Underscore id rvFeatured_product maps to the camel-case field rvFeaturedProduct.
      id = R.id.rvFeatured_product;
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvFoundproduct;
      TextView tvFoundproduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundproduct == null) {
        break missingId;
      }

      id = R.id.tvbestsellers;
      TextView tvbestsellers = ViewBindings.findChildViewById(rootView, id);
      if (tvbestsellers == null) {
        break missingId;
      }

      id = R.id.tvcategories;
      TextView tvcategories = ViewBindings.findChildViewById(rootView, id);
      if (tvcategories == null) {
        break missingId;
      }

      id = R.id.tvmess;
      TextView tvmess = ViewBindings.findChildViewById(rootView, id);
      if (tvmess == null) {
        break missingId;
      }

      // Looked up as an ImageView, so a view under this id that is not an ImageView fails the
      // cast.
      id = R.id.tvshowmore;
      ImageView tvshowmore = ViewBindings.findChildViewById(rootView, id);
      if (tvshowmore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragProductBinding((ConstraintLayout) rootView, card, clToolbar, clcart, icBack,
          ivCart, ivFilter, ivProductBanner, rlCount, rvAllCategories, rvFeaturedProduct,
          scrollView, tvCount, tvFeatured, tvFoundproduct, tvbestsellers, tvcategories, tvmess,
          tvshowmore);
    }
    // getResourceName gives the package:type/entry form of the failing id, making the thrown
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
