/*
 * Wraps the act_welcome layout in an immutable object with typed references to two EditText views
 * and two Buttons under a LinearLayout root. Both inflate methods end in bind, which finds all
 * four views by id or throws naming the first one it could not find.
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

public final class ActWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnGuest;

  private ActWelcomeBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmail, @NonNull EditText edPassword, @NonNull Button btnLogin, @NonNull Button btnGuest) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edPassword = edPassword;
    this.btnLogin = btnLogin;
    this.btnGuest = btnGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching the root. The add
    // below runs only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run edEmail, edPassword, btnLogin, btnGuest. Since id is set before each search, a
    // break leaves it naming the missing view, and only the first miss is reported.
    missingId: {
      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnGuest;
      Button btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a LinearLayout root and
      // otherwise throws ClassCastException.
      return new ActWelcomeBinding((LinearLayout) rootView, edEmail, edPassword, btnLogin, btnGuest);
    }
    // A missing btnGuest, for example, yields a message ending in a name of the form
    // package:id/btnGuest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
