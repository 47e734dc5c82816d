/*
 * Holds typed references to the views of toolbar_layout, whose root is a platform
 * android.widget.Toolbar holding a RelativeLayout, a back ImageButton, title and subtitle texts, a
 * subtitle image, a loading image and one more TextView. inflate creates the layout and passes it
 * to bind. bind uses the root itself as the toolbar field, finds each other child by id, and
 * throws naming the first one missing.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView allTV;

  @NonNull
  public final RelativeLayout rlToolbar;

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

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView allTV,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull ImageView toolbarLoading,
      @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allTV = allTV;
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
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives the root.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated Toolbar rather than the
    // parent LayoutInflater would return.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an android.widget.Toolbar; another root type throws ClassCastException.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.all_t_v;
      TextView allTV = rootView.findViewById(id);
      if (allTV == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, so it needs no null check and cannot be reported missing.
      // A root of the wrong type fails here, before the remaining lookups run.
      Toolbar toolbar = (Toolbar) rootView;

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

      // This id comes from the com.rain.crow R class, not this module's R, so the title view in
      // the layout must carry that id. If it is absent, that resource's name is what the exception
      // reports.
      id = com.rain.crow.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((Toolbar) rootView, allTV, rlToolbar, toolbar,
          toolbarLeftImageBack, toolbarLoading, toolbarSubtitle, toolbarSubtitleImage, toolbarTitle);
    }
    // Turns the id of the first missing view into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
