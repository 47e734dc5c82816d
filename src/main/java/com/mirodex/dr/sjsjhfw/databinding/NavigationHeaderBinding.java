/*
 * Binds the navigation_header layout: a LinearLayout root containing a CircleImageView, two nested
 * LinearLayouts and two TextViews. inflate creates the tree and bind wraps it. bind requires all
 * five ids to resolve under the root and otherwise throws with the first missing id's resource
 * name, so callers can use every field without null checks.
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
import com.mirodex.dr.sjsjhfw.ui.view.CircleImageView;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final LinearLayout lvInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvTime;

  private NavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headView, @NonNull LinearLayout lvInformation,
      @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headView = headView;
    this.lvInformation = lvInformation;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by a manual addView keeps the parent-derived layout params
    // while honoring attachToParent; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_view;
      CircleImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so lvInformation and tvNameLayout are found
      // wherever they sit under the root, not only as direct children.
      id = R.id.lv_information;
      LinearLayout lvInformation = rootView.findViewById(id);
      if (lvInformation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName_layout;
      LinearLayout tvNameLayout = rootView.findViewById(id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only once all five lookups have returned non-null; the LinearLayout cast
      // fails if the root has a different type.
      return new NavigationHeaderBinding((LinearLayout) rootView, headView, lvInformation, tvName,
          tvNameLayout, tvTime);
    }
    // The message is built from the resource name rather than the raw integer id, so it reads in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
