/*
 * Holds typed references to the act_change_password layout: its root LinearLayout, the two
 * password fields and the save button. Both inflate forms end in bind, which looks up each ID
 * under the root. With a private constructor, bind is the only way an instance is made.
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

public final class ActChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final Button btnSave;

  private ActChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edPassword, @NonNull EditText edConfirmPassword, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.edPassword = edPassword;
    this.edConfirmPassword = edConfirmPassword;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout's own root; attaching is done by hand
    // below, and asking for it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block while id still holds the ID that failed, and the
    // code after the block turns that ID into an error.
    missingId: {
      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast fails.
      return new ActChangePasswordBinding((LinearLayout) rootView, edPassword, edConfirmPassword, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
