/*
 * Binds the activity_guidance layout. Its LinearLayout root contains a toolbar area made of a
 * RelativeLayout, a platform Toolbar, an ImageButton, two ImageViews and two TextViews. inflate
 * expands the layout and passes it to bind. bind resolves the seven ids in order and either
 * constructs the holder or throws a NullPointerException that names the first id it could not
 * find.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is android.widget.Toolbar from the platform, not the AndroidX appcompat class. The layout
   * element with this id must be that platform class or a subclass, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final ImageView toolbarLoading;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final ImageView toolbarSubtitleImage;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityGuidanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull ImageView toolbarLoading,
      @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarLoading = toolbarLoading;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitleImage = toolbarSubtitleImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only if requested, which keeps the returned view as
    // the root; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a null result exits the block with that id. With
    // rl_toolbar, toolbar and toolbar_left_image_back found but toolbar_loading absent, the
    // message names toolbar_loading and the remaining three are skipped.
    missingId: {
      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_loading;
      ImageView toolbarLoading = rootView.findViewById(id);
      if (toolbarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_image;
      ImageView toolbarSubtitleImage = rootView.findViewById(id);
      if (toolbarSubtitleImage == null) {
        break missingId;
      }

      // Unlike the other six ids, the title id is taken from another package's R class, so the
      // title view must use that package's id.
      id = com.rain.crow.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityGuidanceBinding((LinearLayout) rootView, rlToolbar, toolbar,
          toolbarLeftImageBack, toolbarLoading, toolbarSubtitle, toolbarSubtitleImage, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
