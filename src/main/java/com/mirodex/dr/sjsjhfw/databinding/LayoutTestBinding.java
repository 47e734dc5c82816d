/*
 * Binds layout_test, whose RelativeLayout root holds one TextView, tvTest. Both inflate overloads
 * pass the tree to bind, which either returns the binding or throws a NullPointerException naming
 * tvTest.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutTestBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so bind's cast fails with ClassCastException if the
   * layout's root is changed to another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTest;

  private LayoutTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failed lookup jump straight to the error at the end.
    missingId: {
      id = R.id.tvTest;
      TextView tvTest = rootView.findViewById(R.id.tvTest);
      if (tvTest == null) {
        break missingId;
      }

      return new LayoutTestBinding((RelativeLayout) rootView, tvTest);
    }
    // Only tvTest can be reported, since it is the only ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
