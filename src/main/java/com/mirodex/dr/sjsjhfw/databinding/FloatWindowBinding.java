/*
 * Binds the float_window layout: a LinearLayout root containing one required child, bt, typed as a
 * plain View. inflate builds the tree, bind checks that bt exists, and the holder exposes bt
 * together with getRoot.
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

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bt;

  private FloatWindowBinding(@NonNull LinearLayout rootView, @NonNull View bt) {
    this.rootView = rootView;
    this.bt = bt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt;
      // Any View subclass is accepted for bt, so the layout can change its widget type without any
      // change to this binding.
      View bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      return new FloatWindowBinding((LinearLayout) rootView, bt);
    }
    // id still holds R.id.bt here, the only lookup this method performs, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
