/*
 * Binds the activity_home layout, where three RadioButtons, their RadioGroup and a
 * NoScrollViewPager from the app's own view package sit under a LinearLayout root. inflate expands
 * the layout and passes it to bind. bind finds all five children by id in order and builds the
 * holder, or throws a NullPointerException naming the first missing id.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.mirodex.dr.sjsjhfw.ui.view.NoScrollViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioGroup tabsRg;

  /**
   * This is a custom pager type, so the element with id vp2_fragment must be a NoScrollViewPager
   * or subclass; otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final NoScrollViewPager vp2Fragment;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton tab1,
      @NonNull RadioButton tab2, @NonNull RadioButton tab3, @NonNull RadioGroup tabsRg,
      @NonNull NoScrollViewPager vp2Fragment) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabsRg = tabsRg;
    this.vp2Fragment = vp2Fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus an optional addView lets the method return the root itself; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The tabs are checked before their group. For example, a layout lacking tabs_rg passes tab1
    // to tab3 and then breaks with id set to R.id.tabs_rg, so the pager is never searched.
    missingId: {
      id = R.id.tab1;
      RadioButton tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioButton tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = rootView.findViewById(id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.vp2_fragment;
      NoScrollViewPager vp2Fragment = rootView.findViewById(id);
      if (vp2Fragment == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, tab1, tab2, tab3, tabsRg,
          vp2Fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
