/*
 * Wraps the cell_homecategories layout in an immutable object with typed references to three
 * TextViews and an ImageView under a LinearLayout root. Both inflate methods delegate to bind
 * after inflating. bind resolves each view by id and throws with the resource name of the first
 * one it cannot find. Callers read the views through the public final fields.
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
 * Binding for cell_homecategories. The field ivCategories is bound to the id iv_Categories.
 */
public final class CellHomecategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its name, so the layout must use a TextView or subclass under this
   * id, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final TextView btnGotoCategories;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCategoriesName;

  private CellHomecategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGotoCategories, @NonNull ImageView ivCategories,
      @NonNull TextView tvCategories, @NonNull TextView tvCategoriesName) {
    this.rootView = rootView;
    this.btnGotoCategories = btnGotoCategories;
    this.ivCategories = ivCategories;
    this.tvCategories = tvCategories;
    this.tvCategoriesName = tvCategoriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomecategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomecategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The separate add keeps bind receiving the root
    // rather than parent, and it requires a non-null parent for attachToParent true.
    View root = inflater.inflate(R.layout.cell_homecategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomecategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run btnGotoCategories, iv_Categories, tvCategories, tvCategoriesName. Only the
      // first absent view is reported.
      id = R.id.btnGotoCategories;
      TextView btnGotoCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoCategories == null) {
        break missingId;
      }

      // The id constant must keep its underscore and capital letter. Renaming it in the layout
      // breaks this reference at build time, not at run time.
      id = R.id.iv_Categories;
      ImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCategoriesName;
      TextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      // Three of the four arguments are TextViews, so their order here decides which field gets
      // which view. The root cast requires a LinearLayout.
      return new CellHomecategoriesBinding((LinearLayout) rootView, btnGotoCategories, ivCategories,
          tvCategories, tvCategoriesName);
    }
    // A missing tvCategories, for example, yields a message ending in a name of the form
    // package:id/tvCategories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
