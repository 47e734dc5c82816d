/*
 * Binds the activity_video_copy layout. It holds the same five kinds of views as the
 * activity_video binding, except that the tip TextView is found under R.id.tip_video_copy and
 * stored as tipVideoCopy. inflate inflates the layout and delegates to bind. bind resolves the ids
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityVideoCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLin;

  @NonNull
  public final Button downloadBt;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout noMore;

  /**
   * The TextView found under R.id.tip_video_copy. A layout that only has tip_video fails bind at
   * this lookup.
   */
  @NonNull
  public final TextView tipVideoCopy;

  private ActivityVideoCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLin, @NonNull Button downloadBt, @NonNull RecyclerView imgList,
      @NonNull LinearLayout noMore, @NonNull TextView tipVideoCopy) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.downloadBt = downloadBt;
    this.imgList = imgList;
    this.noMore = noMore;
    this.tipVideoCopy = tipVideoCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment follows the flag below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_video_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCopyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The shared ids bottom_lin, download_bt, img_list and no_more are checked first, so a layout
    // missing both no_more and tip_video_copy reports no_more.
    missingId: {
      id = R.id.bottom_lin;
      LinearLayout bottomLin = rootView.findViewById(id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.download_bt;
      Button downloadBt = rootView.findViewById(id);
      if (downloadBt == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.no_more;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.tip_video_copy;
      TextView tipVideoCopy = rootView.findViewById(id);
      if (tipVideoCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoCopyBinding((LinearLayout) rootView, bottomLin, downloadBt, imgList,
          noMore, tipVideoCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
