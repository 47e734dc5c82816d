/*
 * Wraps the item_zip_show layout, a RelativeLayout root holding a RealtimeBlurView, four
 * ImageViews and three TextViews. inflate builds the tree and delegates to bind, which looks up
 * each required child in a fixed order and stops at the first one that is absent. The root is held
 * twice, as rootView behind getRoot() and as the public layoutView field, so both refer to the
 * same RelativeLayout.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class ItemZipShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMore;

  /**
   * layoutView is not looked up by ID; bind fills it with the root view itself, so it is always
   * the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipImg1;

  @NonNull
  public final ImageView vipImg2;

  private ItemZipShowBinding(@NonNull RelativeLayout rootView, @NonNull RealtimeBlurView blurView,
      @NonNull ImageView imageView, @NonNull ImageView ivMore,
      @NonNull RelativeLayout layoutView, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ImageView vipImg1, @NonNull ImageView vipImg2) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imageView = imageView;
    this.ivMore = ivMore;
    this.layoutView = layoutView;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vipImg1 = vipImg1;
    this.vipImg2 = vipImg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZipShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_zip_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZipShowBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    // Lookups run in field order, so the exception names only the first missing view. If tvSize
    // and tvTime are both absent, the message carries the full resource name of tvSize alone.
    missingId: {
      RealtimeBlurView blurView = rootView.findViewById(R.id.blurView);
      if (blurView == null) {
        id = R.id.blurView;
        break missingId;
      }

      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        id = R.id.ivMore;
        break missingId;
      }

      // The root becomes layoutView through an unchecked cast with no lookup, so a root of any
      // other type fails here with a ClassCastException before the text views are checked.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      TextView tvSize = rootView.findViewById(R.id.tvSize);
      if (tvSize == null) {
        id = R.id.tvSize;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      ImageView vipImg1 = rootView.findViewById(R.id.vip_img1);
      if (vipImg1 == null) {
        id = R.id.vip_img1;
        break missingId;
      }

      ImageView vipImg2 = rootView.findViewById(R.id.vip_img2);
      if (vipImg2 == null) {
        id = R.id.vip_img2;
        break missingId;
      }

      return new ItemZipShowBinding((RelativeLayout) rootView, blurView, imageView, ivMore,
          layoutView, tvSize, tvTime, tvTitle, vipImg1, vipImg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
