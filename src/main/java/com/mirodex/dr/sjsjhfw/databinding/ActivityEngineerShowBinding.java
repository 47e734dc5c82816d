/*
 * Holds typed references to seven required children of the activity_engineer_show layout: an
 * ImageView, a CircleImageView from the app's own view package, and five TextViews. Both inflate
 * overloads end in bind. bind resolves the ids in declaration order, casts the root to
 * LinearLayout and builds the holder. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException carrying its resource name. The fields are final, so a binding
 * reflects one inflated tree and must be rebuilt for another.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.mirodex.dr.sjsjhfw.ui.view.CircleImageView;

public final class ActivityEngineerShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bt;

  /**
   * This is a custom view class, so the layout's head_view element must be a CircleImageView or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView tvDrsd;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  private ActivityEngineerShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView bt,
      @NonNull CircleImageView headView, @NonNull TextView tvDrsd, @NonNull TextView tvMajor,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.bt = bt;
    this.headView = headView;
    this.tvDrsd = tvDrsd;
    this.tvMajor = tvMajor;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_engineer_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run bt, head_view, tvDrsd, tvMajor, tvName, tvNum, tvPosition. If bt and
    // head_view are found but tvDrsd is absent, id still equals R.id.tvDrsd when the break fires,
    // so the error names that view and the last four are never searched.
    missingId: {
      id = R.id.bt;
      ImageView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.head_view;
      CircleImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tvDrsd;
      TextView tvDrsd = rootView.findViewById(id);
      if (tvDrsd == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ActivityEngineerShowBinding((LinearLayout) rootView, bt, headView, tvDrsd, tvMajor,
          tvName, tvNum, tvPosition);
    }
    // getResourceName gives the package-qualified id name, so the message reads as the XML id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
