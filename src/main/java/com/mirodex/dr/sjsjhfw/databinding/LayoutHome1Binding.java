/*
 * Holds typed references to the ten required child views of the layout_home_1 resource: nine
 * LinearLayout children and one TextView. Callers create it through inflate, which inflates the
 * resource and passes the root to bind, or by calling bind on an existing tree. bind fetches the
 * children one at a time in declaration order. A layout missing several of them reports only the
 * earliest in that order.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class LayoutHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout home1Top;

  @NonNull
  public final LinearLayout homeBt5;

  @NonNull
  public final LinearLayout homeBt51;

  @NonNull
  public final LinearLayout homeBt6;

  @NonNull
  public final LinearLayout homeBt61;

  @NonNull
  public final LinearLayout homeBt7;

  @NonNull
  public final LinearLayout homeBt71;

  @NonNull
  public final LinearLayout homeBt8;

  @NonNull
  public final LinearLayout homeBt81;

  @NonNull
  public final TextView toolbarLeftImageBack;

  /**
   * Arguments follow the same order as the lookups in bind. Every parameter but the last is a
   * LinearLayout, so swapping two of them would still compile. Keep the call in bind in step with
   * this list.
   */
  private LayoutHome1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout home1Top,
      @NonNull LinearLayout homeBt5, @NonNull LinearLayout homeBt51, @NonNull LinearLayout homeBt6,
      @NonNull LinearLayout homeBt61, @NonNull LinearLayout homeBt7,
      @NonNull LinearLayout homeBt71, @NonNull LinearLayout homeBt8,
      @NonNull LinearLayout homeBt81, @NonNull TextView toolbarLeftImageBack) {
    this.rootView = rootView;
    this.home1Top = home1Top;
    this.homeBt5 = homeBt5;
    this.homeBt51 = homeBt51;
    this.homeBt6 = homeBt6;
    this.homeBt61 = homeBt61;
    this.homeBt7 = homeBt7;
    this.homeBt71 = homeBt71;
    this.homeBt8 = homeBt8;
    this.homeBt81 = homeBt81;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not the parent. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.layout_home_1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home1_top;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      LinearLayout home1Top = rootView.findViewById(id);
      if (home1Top == null) {
        break missingId;
      }

      id = R.id.home_bt5;
      LinearLayout homeBt5 = rootView.findViewById(id);
      if (homeBt5 == null) {
        break missingId;
      }

      id = R.id.home_bt51;
      LinearLayout homeBt51 = rootView.findViewById(id);
      if (homeBt51 == null) {
        break missingId;
      }

      id = R.id.home_bt6;
      LinearLayout homeBt6 = rootView.findViewById(id);
      if (homeBt6 == null) {
        break missingId;
      }

      id = R.id.home_bt61;
      LinearLayout homeBt61 = rootView.findViewById(id);
      if (homeBt61 == null) {
        break missingId;
      }

      id = R.id.home_bt7;
      LinearLayout homeBt7 = rootView.findViewById(id);
      if (homeBt7 == null) {
        break missingId;
      }

      id = R.id.home_bt71;
      LinearLayout homeBt71 = rootView.findViewById(id);
      if (homeBt71 == null) {
        break missingId;
      }

      id = R.id.home_bt8;
      LinearLayout homeBt8 = rootView.findViewById(id);
      if (homeBt8 == null) {
        break missingId;
      }

      id = R.id.home_bt81;
      LinearLayout homeBt81 = rootView.findViewById(id);
      if (homeBt81 == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      // The generic findViewById casts to the declared type. If this id belongs to a view that is
      // not a TextView, the assignment throws ClassCastException instead of breaking out with a
      // message.
      TextView toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      return new LayoutHome1Binding((LinearLayout) rootView, home1Top, homeBt5, homeBt51, homeBt6,
          homeBt61, homeBt7, homeBt71, homeBt8, homeBt81, toolbarLeftImageBack);
    }
    // Reached only through a break. id holds the id that returned null, turned here into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
