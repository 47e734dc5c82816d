/*
 * Holds typed references to the views of the layout_watermark layout: a LinearLayout root with one
 * ImageView, ivWm. The inflate overloads build the view tree and hand it to bind, which looks up
 * ivWm by id and fails fast with its resource name if it is absent, so a returned instance always
 * has both fields set.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWm;

  private LayoutWatermarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWm) {
    this.rootView = rootView;
    this.ivWm = ivWm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; the add happens below only when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_wm;
      ImageView ivWm = rootView.findViewById(id);
      if (ivWm == null) {
        break missingId;
      }

      return new LayoutWatermarkBinding((LinearLayout) rootView, ivWm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
