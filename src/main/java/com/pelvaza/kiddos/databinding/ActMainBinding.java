/*
 * Binds the act_main layout, a FrameLayout container and three TextViews named home, setting and
 * wishlist under a LinearLayout root. The container can host whatever the activity places in it.
 * This class only finds the views and sets no listeners or content.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Private, so every instance passes through bind and has all four views present.
   */
  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull TextView tvHome, @NonNull TextView tvSetting,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvHome = tvHome;
    this.tvSetting = tvSetting;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with the parent only supplying layout params; attachToParent then adds
    // the root itself.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    int id;
    // flContainer is checked first, so when several IDs are missing the error names the earliest
    // in this order.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvWishlist;
      TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      return new ActMainBinding((LinearLayout) rootView, flContainer, tvHome, tvSetting, tvWishlist);
    }
    // Turns the failed ID into its resource name for the message; getResourceName itself throws if
    // the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
