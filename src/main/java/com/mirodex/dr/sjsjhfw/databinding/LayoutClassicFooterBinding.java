/*
 * Wraps the layout_classic_footer layout, whose LinearLayout root has no child views bound, so the
 * binding carries only the root. bind does no lookups and checks only that a root was given.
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

public final class LayoutClassicFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutClassicFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_classic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicFooterBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but a null root is still rejected here with the message
    // "rootView". Without this check the cast would accept null, and getRoot() would later return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutClassicFooterBinding((LinearLayout) rootView);
  }
}
