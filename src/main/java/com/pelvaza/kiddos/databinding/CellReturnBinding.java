/*
 * Inflates the cell_return layout, or wraps a root already inflated, and finds eight descendant
 * views by id, including two RoundedImageView instances and a ScaleRatingBar, holding them in
 * public final fields. Each inflate overload ends in bind, which alone calls the private
 * constructor, so a binding carries only views that were actually found. If any id is missing,
 * bind throws instead of returning a partly filled binding.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.kiddos.R;

public final class CellReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final RoundedImageView ivProductImage;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final ScaleRatingBar ivratting;

  @NonNull
  public final TextView tvRattingDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views exactly as bind found them; no checks happen here because bind has already
   * rejected any null.
   */
  private CellReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull RoundedImageView ivProductImage,
      @NonNull RoundedImageView ivUserImage, @NonNull ScaleRatingBar ivratting,
      @NonNull TextView tvRattingDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.ivProductImage = ivProductImage;
    this.ivUserImage = ivUserImage;
    this.ivratting = ivratting;
    this.tvRattingDesc = tvRattingDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so layout params can be built for the root; attaching is left
    // to the addView below, not to the inflater.
    View root = inflater.inflate(R.layout.cell_return, parent, false);
    if (attachToParent) {
      // Reached only for a true flag, and then parent must not be null, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup overwrites id before it runs, so at a break id is the one that failed; for
    // example, a missing ivUserImage stops the search before ivratting is tried.
    missingId: {
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      RoundedImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivratting;
      ScaleRatingBar ivratting = ViewBindings.findChildViewById(rootView, id);
      if (ivratting == null) {
        break missingId;
      }

      id = R.id.tvRattingDesc;
      TextView tvRattingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRattingDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type throws
      // ClassCastException here even when every child exists.
      return new CellReturnBinding((ConstraintLayout) rootView, clUserInfo, ivProductImage,
          ivUserImage, ivratting, tvRattingDesc, tvSubTitle, tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
