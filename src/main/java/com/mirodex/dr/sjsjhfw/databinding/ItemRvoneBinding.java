/*
 * Wraps the item_rvone layout, whose LinearLayout root holds a single ImageView, and exposes that
 * image through a typed field. Every inflate path ends in bind, which looks up the image and
 * either returns the filled binding or throws an exception naming the missing ID.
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

public final class ItemRvoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  private ItemRvoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIcon) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rvone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvoneBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      ImageView ivItemIcon = rootView.findViewById(R.id.iv_item_icon);
      if (ivItemIcon == null) {
        id = R.id.iv_item_icon;
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException even when the image was found.
      return new ItemRvoneBinding((LinearLayout) rootView, ivItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
