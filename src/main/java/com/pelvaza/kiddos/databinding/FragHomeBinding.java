/*
 * Inflates or wraps the frag_home layout, finds 38 of its child views by id, and keeps each one in
 * a public final field so callers can reach them without searching again. Both inflate overloads
 * end in bind, which is the only place the lookups happen. bind returns a binding only when every
 * listed id is present with a compatible class and the root is a ConstraintLayout; otherwise it
 * throws before any binding object exists. getRoot hands back the root of the tree.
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

import com.pelvaza.kiddos.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so it is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBestSellers;

  @NonNull
  public final TextView btnGotoCategories;

  @NonNull
  public final ImageView btnProduct;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final ConstraintLayout clDisCount;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RelativeLayout clcart;

  /**
   * Held as a TextView, so code that needs EditText-only methods must cast, and that cast fails if
   * the layout's view is not an EditText.
   */
  @NonNull
  public final TextView edSearch;

  /**
   * Filled from the snake-case id ic_baby_feet, so renaming this field alone does not change which
   * view it holds.
   */
  @NonNull
  public final ImageView icBabyFeet;

  @NonNull
  public final ImageView ivCart;

  /**
   * CircleImageView from the hdodenhof library, looked up under the id iv_DisCount, whose spelling
   * differs from the field name.
   */
  @NonNull
  public final CircleImageView ivDisCount;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFirstHome;

  @NonNull
  public final ImageView ivLoyalityBgImg;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Looked up under the id iv_returnDay rather than a name matching the field.
   */
  @NonNull
  public final CircleImageView ivReturnDay;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvBestSellers;

  @NonNull
  public final RecyclerView rvBestToys;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBestSeller;

  @NonNull
  public final TextView tvBestToys;

  /**
   * Bound to its own id tvBestToyss, distinct from the views held in tvBestToys and tvBestToysss.
   */
  @NonNull
  public final TextView tvBestToyss;

  @NonNull
  public final TextView tvBestToysss;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisCount;

  @NonNull
  public final TextView tvForAllkids;

  @NonNull
  public final TextView tvLoyalityProgram;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReturnDay;

  @NonNull
  public final TextView tvTake;

  /**
   * Private, so instances come only from bind, which has already rejected null views; the
   * constructor itself only stores the references and checks nothing.
   */
  private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBestSellers,
      @NonNull TextView btnGotoCategories, @NonNull ImageView btnProduct,
      @NonNull TextView btnShowMore, @NonNull ConstraintLayout clDisCount,
      @NonNull ConstraintLayout clReturn, @NonNull ConstraintLayout clSearch,
      @NonNull RelativeLayout clcart, @NonNull TextView edSearch, @NonNull ImageView icBabyFeet,
      @NonNull ImageView ivCart, @NonNull CircleImageView ivDisCount, @NonNull ImageView ivFilter,
      @NonNull ImageView ivFirstHome, @NonNull ImageView ivLoyalityBgImg, @NonNull ImageView ivMenu,
      @NonNull CircleImageView ivReturnDay, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvAllCategories,
      @NonNull RecyclerView rvBestSellers, @NonNull RecyclerView rvBestToys,
      @NonNull RecyclerView rvCategories, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvBestSeller,
      @NonNull TextView tvBestToys, @NonNull TextView tvBestToyss, @NonNull TextView tvBestToysss,
      @NonNull TextView tvCategories, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvDisCount, @NonNull TextView tvForAllkids,
      @NonNull TextView tvLoyalityProgram, @NonNull TextView tvReceive,
      @NonNull TextView tvReturnDay, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.btnBestSellers = btnBestSellers;
    this.btnGotoCategories = btnGotoCategories;
    this.btnProduct = btnProduct;
    this.btnShowMore = btnShowMore;
    this.clDisCount = clDisCount;
    this.clReturn = clReturn;
    this.clSearch = clSearch;
    this.clcart = clcart;
    this.edSearch = edSearch;
    this.icBabyFeet = icBabyFeet;
    this.ivCart = ivCart;
    this.ivDisCount = ivDisCount;
    this.ivFilter = ivFilter;
    this.ivFirstHome = ivFirstHome;
    this.ivLoyalityBgImg = ivLoyalityBgImg;
    this.ivMenu = ivMenu;
    this.ivReturnDay = ivReturnDay;
    this.ivSearch = ivSearch;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.rvBestSellers = rvBestSellers;
    this.rvBestToys = rvBestToys;
    this.rvCategories = rvCategories;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBestSeller = tvBestSeller;
    this.tvBestToys = tvBestToys;
    this.tvBestToyss = tvBestToyss;
    this.tvBestToysss = tvBestToysss;
    this.tvCategories = tvCategories;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDisCount = tvDisCount;
    this.tvForAllkids = tvForAllkids;
    this.tvLoyalityProgram = tvLoyalityProgram;
    this.tvReceive = tvReceive;
    this.tvReturnDay = tvReturnDay;
    this.tvTake = tvTake;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, returning the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the layout's own root, not the parent; attaching is then done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing the exception is thrown while the
    // root may already be a child of parent.
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or any View whose descendants carry the same ids; rootView must
   * itself be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out on null, so only the first missing id in this order
    // is reported; if both btnProduct and tvTake are absent, only btnProduct's name appears in the
    // message.
    missingId: {
      id = R.id.btnBestSellers;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id. A view found with an incompatible class fails with ClassCastException
      // here, not with the missing-id error.
      ImageView btnBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (btnBestSellers == null) {
        break missingId;
      }

      id = R.id.btnGotoCategories;
      TextView btnGotoCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoCategories == null) {
        break missingId;
      }

      id = R.id.btnProduct;
      ImageView btnProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      TextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.clDisCount;
      ConstraintLayout clDisCount = ViewBindings.findChildViewById(rootView, id);
      if (clDisCount == null) {
        break missingId;
      }

      id = R.id.clReturn;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.edSearch;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The id is snake case while the local and the field are camel case; the binding matches by
      // id, never by field name.
      id = R.id.ic_baby_feet;
      ImageView icBabyFeet = ViewBindings.findChildViewById(rootView, id);
      if (icBabyFeet == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_DisCount;
      CircleImageView ivDisCount = ViewBindings.findChildViewById(rootView, id);
      if (ivDisCount == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFirstHome;
      ImageView ivFirstHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstHome == null) {
        break missingId;
      }

      id = R.id.ivLoyalityBgImg;
      ImageView ivLoyalityBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyalityBgImg == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_returnDay;
      CircleImageView ivReturnDay = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnDay == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.rvBestSellers;
      RecyclerView rvBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (rvBestSellers == null) {
        break missingId;
      }

      id = R.id.rvBestToys;
      RecyclerView rvBestToys = ViewBindings.findChildViewById(rootView, id);
      if (rvBestToys == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBestSeller;
      TextView tvBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSeller == null) {
        break missingId;
      }

      id = R.id.tvBestToys;
      TextView tvBestToys = ViewBindings.findChildViewById(rootView, id);
      if (tvBestToys == null) {
        break missingId;
      }

      id = R.id.tvBestToyss;
      TextView tvBestToyss = ViewBindings.findChildViewById(rootView, id);
      if (tvBestToyss == null) {
        break missingId;
      }

      id = R.id.tvBestToysss;
      TextView tvBestToysss = ViewBindings.findChildViewById(rootView, id);
      if (tvBestToysss == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDisCount;
      TextView tvDisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisCount == null) {
        break missingId;
      }

      id = R.id.tvForAllkids;
      TextView tvForAllkids = ViewBindings.findChildViewById(rootView, id);
      if (tvForAllkids == null) {
        break missingId;
      }

      id = R.id.tvLoyalityProgram;
      TextView tvLoyalityProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalityProgram == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReturnDay;
      TextView tvReturnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDay == null) {
        break missingId;
      }

      id = R.id.tvTake;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new FragHomeBinding((ConstraintLayout) rootView, btnBestSellers, btnGotoCategories,
          btnProduct, btnShowMore, clDisCount, clReturn, clSearch, clcart, edSearch, icBabyFeet,
          ivCart, ivDisCount, ivFilter, ivFirstHome, ivLoyalityBgImg, ivMenu, ivReturnDay, ivSearch,
          rlCount, rvAllCategories, rvBestSellers, rvBestToys, rvCategories, scrollView, toolbar,
          tvBestSeller, tvBestToys, tvBestToyss, tvBestToysss, tvCategories, tvCount, tvDesc,
          tvDisCount, tvForAllkids, tvLoyalityProgram, tvReceive, tvReturnDay, tvTake);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, so callers cannot tell this failure from
    // other null errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
