/*
 * Gives typed access to the act_checkout layout: the back icon, the email, address and postcode
 * fields, the country, state and city labels, the payment RecyclerView and the place-order button.
 * inflate creates the layout and hands it to bind. bind finds all nine views in a fixed order and
 * either builds the object or throws at the first one absent.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edPostcode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final Button btnPlaceOrder;

  private ActCheckoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText edEmail, @NonNull EditText edAddress, @NonNull EditText edPostcode, @NonNull TextView tvCountry, @NonNull TextView tvState, @NonNull TextView tvCity, @NonNull RecyclerView rvPayment, @NonNull Button btnPlaceOrder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.edEmail = edEmail;
    this.edAddress = edAddress;
    this.edPostcode = edPostcode;
    this.tvCountry = tvCountry;
    this.tvState = tvState;
    this.tvCity = tvCity;
    this.rvPayment = rvPayment;
    this.btnPlaceOrder = btnPlaceOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_checkout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; break missingId skips the constructor
    // and leaves id on that view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edPostcode;
      EditText edPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edPostcode == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      // Only the RecyclerView itself is fetched; its layout manager and adapter are left for the
      // screen to set.
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here even
      // though every lookup succeeded.
      return new ActCheckoutBinding((LinearLayout) rootView, ivBack, edEmail, edAddress, edPostcode, tvCountry, tvState, tvCity, rvPayment, btnPlaceOrder);
    }
    // If tvState were absent, id would be R.id.tvState, and the message would name that ID as
    // getResourceName gives it, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
