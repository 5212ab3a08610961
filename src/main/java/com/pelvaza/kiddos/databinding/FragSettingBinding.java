/*
 * Holds final references to the sixteen required views of the frag_setting layout. Among them are
 * nine LinearLayout rows, a MaterialCardView, a CircleImageView and four TextViews. The inflate
 * overloads create the view tree, add it to a parent when asked, and pass it to bind. bind looks
 * up each child by id in a fixed order, stops at the first one not found, and throws a
 * NullPointerException carrying that id's resource name. Only when all sixteen exist does it build
 * the binding, whose getRoot returns the outer LinearLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.kiddos.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for frag_setting: profile header, cart badge and the settings rows.
 */
public final class FragSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btneditprofile;

  /**
   * If the view with id card is not a MaterialCardView, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout clAddress;

  @NonNull
  public final LinearLayout clHistory;

  @NonNull
  public final LinearLayout clLoyality;

  @NonNull
  public final LinearLayout clMyLogin;

  @NonNull
  public final LinearLayout clMyLogout;

  @NonNull
  public final LinearLayout clMyReturn;

  @NonNull
  public final LinearLayout clPassword;

  @NonNull
  public final LinearLayout clcart;

  @NonNull
  public final LinearLayout cleditprofile;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * There are seventeen parameters, ten of them LinearLayout counting the root and four of them
   * TextView. A swapped pair of the same type compiles and binds the wrong view, so the order must
   * match bind's call and these assignments.
   */
  private FragSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btneditprofile,
      @NonNull MaterialCardView card, @NonNull LinearLayout clAddress,
      @NonNull LinearLayout clHistory, @NonNull LinearLayout clLoyality,
      @NonNull LinearLayout clMyLogin, @NonNull LinearLayout clMyLogout,
      @NonNull LinearLayout clMyReturn, @NonNull LinearLayout clPassword,
      @NonNull LinearLayout clcart, @NonNull LinearLayout cleditprofile, @NonNull ImageView ivMenu,
      @NonNull CircleImageView ivUserImage, @NonNull TextView tvCount,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btneditprofile = btneditprofile;
    this.card = card;
    this.clAddress = clAddress;
    this.clHistory = clHistory;
    this.clLoyality = clLoyality;
    this.clMyLogin = clMyLogin;
    this.clMyLogout = clMyLogout;
    this.clMyReturn = clMyReturn;
    this.clPassword = clPassword;
    this.clcart = clcart;
    this.cleditprofile = cleditprofile;
    this.ivMenu = ivMenu;
    this.ivUserImage = ivUserImage;
    this.tvCount = tvCount;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. The addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before every lookup so the labeled block can exit holding the failing
      // one. For example, with btneditprofile and card found but clAddress missing, the remaining
      // thirteen lookups are skipped and the message names clAddress.
      id = R.id.btneditprofile;
      TextView btneditprofile = ViewBindings.findChildViewById(rootView, id);
      if (btneditprofile == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clAddress;
      LinearLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clHistory;
      LinearLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clLoyality;
      LinearLayout clLoyality = ViewBindings.findChildViewById(rootView, id);
      if (clLoyality == null) {
        break missingId;
      }

      id = R.id.clMyLogin;
      LinearLayout clMyLogin = ViewBindings.findChildViewById(rootView, id);
      if (clMyLogin == null) {
        break missingId;
      }

      id = R.id.clMyLogout;
      LinearLayout clMyLogout = ViewBindings.findChildViewById(rootView, id);
      if (clMyLogout == null) {
        break missingId;
      }

      id = R.id.clMyReturn;
      LinearLayout clMyReturn = ViewBindings.findChildViewById(rootView, id);
      if (clMyReturn == null) {
        break missingId;
      }

      id = R.id.clPassword;
      LinearLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clcart;
      LinearLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.cleditprofile;
      LinearLayout cleditprofile = ViewBindings.findChildViewById(rootView, id);
      if (cleditprofile == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      // The typed assignment casts the found view, so a view with this id that is not a
      // CircleImageView throws ClassCastException rather than the missing-view error.
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // tvCount is checked after ivUserImage, so when both are missing the message names
      // ivUserImage.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups succeed.
      return new FragSettingBinding((LinearLayout) rootView, btneditprofile, card, clAddress,
          clHistory, clLoyality, clMyLogin, clMyLogout, clMyReturn, clPassword, clcart,
          cleditprofile, ivMenu, ivUserImage, tvCount, tvUserEmail, tvUserName);
    }
    // This runs only after a break; getResourceName maps the int id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
