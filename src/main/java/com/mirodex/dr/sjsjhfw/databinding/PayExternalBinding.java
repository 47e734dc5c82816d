/*
 * Binds the pay_external layout, a ScrollView root with three Buttons: authV2, h5pay and payV2.
 * bind resolves them in that order and returns a binding only when all three exist; otherwise it
 * throws, naming the first missing id. inflate routes through the same check.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class PayExternalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button authV2;

  @NonNull
  public final Button h5pay;

  @NonNull
  public final Button payV2;

  private PayExternalBinding(@NonNull ScrollView rootView, @NonNull Button authV2,
      @NonNull Button h5pay, @NonNull Button payV2) {
    this.rootView = rootView;
    this.authV2 = authV2;
    this.h5pay = h5pay;
    this.payV2 = payV2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view joins parent below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pay_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayExternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authV2;
      Button authV2 = rootView.findViewById(id);
      if (authV2 == null) {
        break missingId;
      }

      id = R.id.h5pay;
      Button h5pay = rootView.findViewById(id);
      if (h5pay == null) {
        break missingId;
      }

      id = R.id.payV2;
      Button payV2 = rootView.findViewById(id);
      if (payV2 == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind is given a root of another type,
      // even when all three buttons were found.
      return new PayExternalBinding((ScrollView) rootView, authV2, h5pay, payV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
