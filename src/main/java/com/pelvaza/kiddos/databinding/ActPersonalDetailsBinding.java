/*
 * Wraps the act_personal_details layout in one immutable object with typed references to four
 * EditText views and a Button under a LinearLayout root. Both inflate methods end in bind, which
 * is also the entry point for a view that is already inflated. bind looks up every view by id and
 * throws as soon as one is absent, so a returned instance always holds all five views.
 */
package com.pelvaza.kiddos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.kiddos.R;

public final class ActPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final Button btnSave;

  private ActPersonalDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText edFirstName, @NonNull EditText edLastName, @NonNull EditText edEmail, @NonNull EditText edMobile, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edEmail = edEmail;
    this.edMobile = edMobile;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply the root's layout params without adding it.
    // The add then happens only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // The views are checked in the order edFirstName, edLastName, edEmail, edMobile, btnSave.
    missingId: {
      id = R.id.edFirstName;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edMobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActPersonalDetailsBinding((LinearLayout) rootView, edFirstName, edLastName, edEmail, edMobile, btnSave);
    }
    // Turns the numeric id back into its full resource name, so a missing edMobile yields a
    // message ending in a name of the form package:id/edMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
