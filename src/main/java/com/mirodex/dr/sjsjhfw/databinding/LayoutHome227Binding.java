/*
 * Binds the layout_home_2_27 resource, whose LinearLayout root holds eight required LinearLayout
 * children. inflate inflates the resource without attaching, adds the root to the parent only on
 * request, and passes the root to bind. bind fetches the eight children in order. It returns a
 * binding only when all are found, and otherwise throws naming the first missing id.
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

public final class LayoutHome227Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBt1;

  @NonNull
  public final LinearLayout homeBt2;

  @NonNull
  public final LinearLayout homeBt3;

  @NonNull
  public final LinearLayout homeBt4;

  @NonNull
  public final LinearLayout homeBt5;

  @NonNull
  public final LinearLayout homeBt6;

  @NonNull
  public final LinearLayout homeBt7;

  @NonNull
  public final LinearLayout homeBt8;

  /**
   * Private, and reached only from bind after every argument has passed its null check.
   */
  private LayoutHome227Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeBt1,
      @NonNull LinearLayout homeBt2, @NonNull LinearLayout homeBt3,
      @NonNull LinearLayout homeBt4, @NonNull LinearLayout homeBt5,
      @NonNull LinearLayout homeBt6, @NonNull LinearLayout homeBt7,
      @NonNull LinearLayout homeBt8) {
    this.rootView = rootView;
    this.homeBt1 = homeBt1;
    this.homeBt2 = homeBt2;
    this.homeBt3 = homeBt3;
    this.homeBt4 = homeBt4;
    this.homeBt5 = homeBt5;
    this.homeBt6 = homeBt6;
    this.homeBt7 = homeBt7;
    this.homeBt8 = homeBt8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome227Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome227Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the layout_home_2_27 resource. The ids home_bt1 to home_bt8 also appear in
    // LayoutHome2Binding, but each binding searches only the tree it is given.
    View root = inflater.inflate(R.layout.layout_home_2_27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome227Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups run from home_bt1 to home_bt8. If home_bt3 and home_bt6 are both absent,
      // the exception names home_bt3.
      id = R.id.home_bt1;
      LinearLayout homeBt1 = rootView.findViewById(id);
      if (homeBt1 == null) {
        break missingId;
      }

      id = R.id.home_bt2;
      LinearLayout homeBt2 = rootView.findViewById(id);
      if (homeBt2 == null) {
        break missingId;
      }

      id = R.id.home_bt3;
      LinearLayout homeBt3 = rootView.findViewById(id);
      if (homeBt3 == null) {
        break missingId;
      }

      id = R.id.home_bt4;
      LinearLayout homeBt4 = rootView.findViewById(id);
      if (homeBt4 == null) {
        break missingId;
      }

      id = R.id.home_bt5;
      LinearLayout homeBt5 = rootView.findViewById(id);
      if (homeBt5 == null) {
        break missingId;
      }

      id = R.id.home_bt6;
      LinearLayout homeBt6 = rootView.findViewById(id);
      if (homeBt6 == null) {
        break missingId;
      }

      id = R.id.home_bt7;
      LinearLayout homeBt7 = rootView.findViewById(id);
      if (homeBt7 == null) {
        break missingId;
      }

      id = R.id.home_bt8;
      LinearLayout homeBt8 = rootView.findViewById(id);
      if (homeBt8 == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a LinearLayout, or it throws
      // ClassCastException.
      return new LayoutHome227Binding((LinearLayout) rootView, homeBt1, homeBt2, homeBt3, homeBt4,
          homeBt5, homeBt6, homeBt7, homeBt8);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
