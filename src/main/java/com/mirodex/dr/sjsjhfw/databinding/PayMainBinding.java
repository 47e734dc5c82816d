/*
 * Wraps the pay_main layout and exposes only its LinearLayout root; bind performs no child
 * lookups, so callers must find any views under the root themselves.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class PayMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMainBinding bind(@NonNull View rootView) {
    // The check turns a null argument into a NullPointerException with the message rootView before
    // the cast; a non-null root of another type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayMainBinding((LinearLayout) rootView);
  }
}
