/*
 * Binds the adapter_folder_data_rv_item layout, whose RelativeLayout root holds a blur overlay, a
 * checkbox image, a cover image, three text views and two more images. bind walks the required ids
 * in sequence and either returns a fully populated instance or throws, naming the first missing
 * id. rlMain is not a separate child but the root itself, so rlMain and getRoot return the same
 * object.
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

public final class AdapterFolderDataRvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vipImg1;

  @NonNull
  public final ImageView vipImg2;

  /**
   * The constructor is private, leaving inflate and bind as the only ways to build an instance;
   * that is what guarantees every field was checked for null first.
   */
  private AdapterFolderDataRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView checkbox, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvContent, @NonNull TextView tvSize,
      @NonNull TextView tvTime, @NonNull ImageView vipImg1, @NonNull ImageView vipImg2) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.rlMain = rlMain;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.vipImg1 = vipImg1;
    this.vipImg2 = vipImg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderDataRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderDataRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is created detached even when attachToParent is true, then added with addView,
    // which appends it as the last child of parent.
    View root = inflater.inflate(R.layout.adapter_folder_data_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderDataRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root doubles as rlMain, so no lookup or null check is needed and id is left unchanged;
      // a failure reported after this point always names a view looked up further down.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // vip_img1 and vip_img2 are looked up separately; each must exist in the layout or binding
      // stops here.
      id = R.id.vip_img1;
      ImageView vipImg1 = rootView.findViewById(id);
      if (vipImg1 == null) {
        break missingId;
      }

      id = R.id.vip_img2;
      ImageView vipImg2 = rootView.findViewById(id);
      if (vipImg2 == null) {
        break missingId;
      }

      return new AdapterFolderDataRvItemBinding((RelativeLayout) rootView, blurView, checkbox,
          ivCover, rlMain, tvContent, tvSize, tvTime, vipImg1, vipImg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
