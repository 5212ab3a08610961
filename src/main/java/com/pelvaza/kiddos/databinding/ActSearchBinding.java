/*
 * Wraps the act_search layout in an immutable object under a LinearLayout root, holding typed
 * references to two ImageViews, an EditText, a LinearLayout, two TextViews and two RecyclerViews.
 * Both inflate methods funnel into bind, which resolves the eight views by id and throws on the
 * first one that is absent. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

public final class ActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout clcart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Arguments arrive in the same order bind resolves them; rvTags and rvSearch share a type, so
   * swapping them would compile but bind the wrong list.
   */
  private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText edSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout clcart, @NonNull TextView tvCount, @NonNull RecyclerView rvTags, @NonNull TextView tvNoData, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.clcart = clcart;
    this.tvCount = tvCount;
    this.rvTags = rvTags;
    this.tvNoData = tvNoData;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the result is a detached root that still has layout params from
    // parent when one is given. With true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so after any break id names the missing view. The
    // checks run ivBack, edSearch, ivSearch, clcart, tvCount, rvTags, tvNoData, rvSearch, and an
    // earlier miss hides later ones.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.clcart;
      LinearLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // Only reached when all eight views exist. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ActSearchBinding((LinearLayout) rootView, ivBack, edSearch, ivSearch, clcart, tvCount, rvTags, tvNoData, rvSearch);
    }
    // For example, if rvTags is absent the thrown message ends in a name of the form
    // package:id/rvTags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
