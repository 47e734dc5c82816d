/*
 * Binds layout_test_banner, whose LinearLayout root is exposed both as the root and as
 * drawerLayout, next to a single tvStart TextView. Both inflate overloads end in bind, which casts
 * the root, looks up tvStart and throws a NullPointerException naming that ID if it is absent.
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

public final class LayoutTestBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, cast to LinearLayout, rather than a separate child view.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final TextView tvStart;

  private LayoutTestBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_test_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBannerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the tvStart check.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(R.id.tvStart);
      if (tvStart == null) {
        break missingId;
      }

      return new LayoutTestBannerBinding((LinearLayout) rootView, drawerLayout, tvStart);
    }
    // tvStart is the only lookup, so this message can only name tvStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
