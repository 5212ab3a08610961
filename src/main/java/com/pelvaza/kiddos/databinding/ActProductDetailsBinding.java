/*
 * Wraps the act_product_details layout in an immutable object with typed references to twenty-one
 * views under a NestedScrollView root: buttons, image views, a ScaleRatingBar, three
 * RecyclerViews, text views, a ViewPager and one untyped View. Callers inflate through either
 * inflate method or pass an existing view to bind, and every road ends in bind. bind resolves each
 * view by id in a fixed order, stops at the first one that is absent, and throws with that view's
 * resource name. A returned instance therefore never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.kiddos.R;

/**
 * Binding for act_product_details, the product page inside a NestedScrollView.
 */
public final class ActProductDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddtoCard;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final LinearLayout clcart;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComma;

  /**
   * Typed with the rating bar class from the com.willy.ratingbar library. The layout must use that
   * class under this id, or the typed lookup in bind fails.
   */
  @NonNull
  public final ScaleRatingBar ivratting;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vieww;

  /**
   * The argument order must match the single call at the end of bind, since most parameters share
   * a type and a swap would still compile. For example, exchanging two RecyclerView arguments
   * would silently bind the wrong lists.
   */
  private ActProductDetailsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAddtoCard,
      @NonNull Button btnFeedback, @NonNull Button btnMore, @NonNull LinearLayout clcart,
      @NonNull LinearLayout indicatorContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivComma, @NonNull ScaleRatingBar ivratting,
      @NonNull RecyclerView rvDescription, @NonNull RecyclerView rvReview,
      @NonNull RecyclerView rvVariant, @NonNull TextView tvCount, @NonNull TextView tvCurrency,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvOutStock,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvReturn, @NonNull ViewPager viewPager,
      @NonNull View vieww) {
    this.rootView = rootView;
    this.btnAddtoCard = btnAddtoCard;
    this.btnFeedback = btnFeedback;
    this.btnMore = btnMore;
    this.clcart = clcart;
    this.indicatorContainer = indicatorContainer;
    this.ivBack = ivBack;
    this.ivComma = ivComma;
    this.ivratting = ivratting;
    this.rvDescription = rvDescription;
    this.rvReview = rvReview;
    this.rvVariant = rvVariant;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOutStock = tvOutStock;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvReturn = tvReturn;
    this.viewPager = viewPager;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself. Attachment is done
    // separately below so that bind always receives the root view, not the parent.
    View root = inflater.inflate(R.layout.act_product_details, parent, false);
    // Reached only with attachToParent true, where parent is dereferenced, so that combination
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in field-name order, and only the first absence is reported. If both
      // tvCount and viewPager were missing, the message would name tvCount.
      id = R.id.btnAddtoCard;
      Button btnAddtoCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtoCard == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clcart;
      LinearLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivComma;
      ImageView ivComma = ViewBindings.findChildViewById(rootView, id);
      if (ivComma == null) {
        break missingId;
      }

      id = R.id.ivratting;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path; the same holds for every typed lookup below.
      ScaleRatingBar ivratting = ViewBindings.findChildViewById(rootView, id);
      if (ivratting == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOutStock;
      TextView tvOutStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vieww;
      // This is the last check, so reaching the constructor call proves all twenty-one lookups
      // returned a view.
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a NestedScrollView. That cast is
      // tried only after every child is found.
      return new ActProductDetailsBinding((NestedScrollView) rootView, btnAddtoCard, btnFeedback,
          btnMore, clcart, indicatorContainer, ivBack, ivComma, ivratting, rvDescription, rvReview,
          rvVariant, tvCount, tvCurrency, tvDiscountPrice, tvOutStock, tvProductDesc, tvProductName,
          tvProductPrice, tvReturn, viewPager, vieww);
    }
    // id still holds the value assigned just before the failed lookup, so the name reported is
    // exactly the absent view, not the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
