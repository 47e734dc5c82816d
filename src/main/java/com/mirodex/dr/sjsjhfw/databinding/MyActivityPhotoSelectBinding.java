/*
 * Binds the my_activity_photo_select layout: a RelativeLayout root holding a HackyViewPager, a
 * CheckBox, a RadioButton, a toolbar inside a CardView and a bottom RelativeLayout. Both inflate
 * overloads end in bind. bind checks seven ids in a fixed order and returns a binding only if all
 * are found; otherwise it throws, naming the first id that was missing.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.rain.crow.weidget.HackyViewPager;

public final class MyActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final CardView rlToolbar;

  @NonNull
  public final RelativeLayout rllBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBtn;

  private MyActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull HackyViewPager pager,
      @NonNull RadioButton radioButton, @NonNull CardView rlToolbar,
      @NonNull RelativeLayout rllBottom, @NonNull Toolbar toolbar, @NonNull TextView toolbarBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.pager = pager;
    this.radioButton = radioButton;
    this.rlToolbar = rlToolbar;
    this.rllBottom = rllBottom;
    this.toolbar = toolbar;
    this.toolbarBtn = toolbarBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added manually, so the parent supplies
    // layout params either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup jumps past the constructor
    // straight to the error path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.pager;
      // findViewById is generic, so the result is cast to HackyViewPager at assignment; a view
      // with this id of another type would throw ClassCastException here rather than be reported
      // as missing.
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      CardView rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rll_bottom;
      RelativeLayout rllBottom = rootView.findViewById(id);
      if (rllBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBtn;
      TextView toolbarBtn = rootView.findViewById(id);
      if (toolbarBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view tree whose root is some other type fails
      // here even after all lookups have succeeded.
      return new MyActivityPhotoSelectBinding((RelativeLayout) rootView, checkbox, pager,
          radioButton, rlToolbar, rllBottom, toolbar, toolbarBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
