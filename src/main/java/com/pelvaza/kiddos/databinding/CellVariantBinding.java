/*
 * Pairs the cell_variant layout's root LinearLayout with its TextView and RecyclerView children.
 * inflate creates the view and calls bind, which finds tvVariantName and then rvSize by id. If
 * either is absent, bind throws a NullPointerException naming whichever is missing first.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

/**
 * Instances come only from bind, since the constructor is private, and both child fields are final
 * and non-null once built.
 */
public final class CellVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final RecyclerView rvSize;

  private CellVariantBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVariantName, @NonNull RecyclerView rvSize) {
    this.rootView = rootView;
    this.tvVariantName = tvVariantName;
    this.rvSize = rvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVariantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early with id set to the lookup that failed, so the message after it
    // names that view.
    missingId: {
      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new CellVariantBinding((LinearLayout) rootView, tvVariantName, rvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
