/*
 * Binds the layout_home_4 resource and exposes eleven required child views of mixed types. These
 * include TextViews, LinearLayouts, an ImageView, a Button, a RecyclerView and this app's
 * CircleImageView. inflate creates the tree, optionally attaches it, and hands the root to bind.
 * bind fetches the children in a fixed order. It builds the binding only if none is null, and
 * otherwise throws naming the first missing id.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.mirodex.dr.sjsjhfw.ui.view.CircleImageView;

public final class LayoutHome4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dddd;

  @NonNull
  public final TextView edition;

  @NonNull
  public final LinearLayout goVip;

  @NonNull
  public final ImageView goVip1;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final Button logout;

  @NonNull
  public final LinearLayout lvInformation;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments come in the same order as the lookups in bind. Parameters of equal type, such as the
   * four TextViews, can be swapped without a compile error.
   */
  private LayoutHome4Binding(@NonNull LinearLayout rootView, @NonNull TextView dddd,
      @NonNull TextView edition, @NonNull LinearLayout goVip, @NonNull ImageView goVip1,
      @NonNull CircleImageView headView, @NonNull Button logout, @NonNull LinearLayout lvInformation,
      @NonNull RecyclerView rvMine, @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dddd = dddd;
    this.edition = edition;
    this.goVip = goVip;
    this.goVip1 = goVip1;
    this.headView = headView;
    this.logout = logout;
    this.lvInformation = lvInformation;
    this.rvMine = rvMine;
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
  public static LayoutHome4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.layout_home_4, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dddd;
      TextView dddd = rootView.findViewById(id);
      if (dddd == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = rootView.findViewById(id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.go_vip;
      LinearLayout goVip = rootView.findViewById(id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.go_vip1;
      ImageView goVip1 = rootView.findViewById(id);
      if (goVip1 == null) {
        break missingId;
      }

      id = R.id.head_view;
      // CircleImageView comes from this app's ui.view package. If the view with this id is of
      // another class, this assignment throws ClassCastException.
      CircleImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.lv_information;
      LinearLayout lvInformation = rootView.findViewById(id);
      if (lvInformation == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      // Only the RecyclerView itself is fetched. This binding sets neither an adapter nor a layout
      // manager on it.
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. All eleven children have passed their null
      // checks by this point.
      return new LayoutHome4Binding((LinearLayout) rootView, dddd, edition, goVip, goVip1, headView,
          logout, lvInformation, rvMine, tvName, tvNameLayout, tvTime);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
