/*
 * Wraps the activity_vip_exchange_code layout; the binding holds only the root ConstraintLayout
 * because bind looks up no child views. Both inflate overloads inflate without attaching, add the
 * root to parent when asked, and pass it to bind, which checks it for null and casts it.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityVipExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVipExchangeCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipExchangeCodeBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would fail on null: the cast below lets null
    // through, and the binding would then hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVipExchangeCodeBinding((ConstraintLayout) rootView);
  }
}
