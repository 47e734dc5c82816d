/*
 * Binds the my_item_photo_pick layout: a RelativeLayout root with a CheckBox, a GalleryImageView
 * and three TextViews. bind checks the ids one by one and throws, naming the first one missing.
 * photoPickRl is not looked up but taken from the root, so it needs no check and can never be the
 * id the error reports.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;
import com.rain.crow.weidget.GalleryImageView;

public final class MyItemPhotoPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final GalleryImageView imageView;

  @NonNull
  public final RelativeLayout photoPickRl;

  @NonNull
  public final TextView txvDuration;

  @NonNull
  public final TextView txvIsGif;

  @NonNull
  public final TextView txvLongChart;

  private MyItemPhotoPickBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull GalleryImageView imageView, @NonNull RelativeLayout photoPickRl,
      @NonNull TextView txvDuration, @NonNull TextView txvIsGif, @NonNull TextView txvLongChart) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageView = imageView;
    this.photoPickRl = photoPickRl;
    this.txvDuration = txvDuration;
    this.txvIsGif = txvIsGif;
    this.txvLongChart = txvLongChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout params apply; it is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPhotoPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageView;
      // As with the other lookups, a view with this id that is not a GalleryImageView throws
      // ClassCastException instead of reaching the null check.
      GalleryImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root layout itself is the photo_pick_rl view
      RelativeLayout photoPickRl = (RelativeLayout) rootView;

      id = R.id.txv_duration;
      TextView txvDuration = rootView.findViewById(id);
      if (txvDuration == null) {
        break missingId;
      }

      id = R.id.txv_isGif;
      TextView txvIsGif = rootView.findViewById(id);
      if (txvIsGif == null) {
        break missingId;
      }

      id = R.id.txv_long_chart;
      TextView txvLongChart = rootView.findViewById(id);
      if (txvLongChart == null) {
        break missingId;
      }

      // photoPickRl and the first constructor argument are the same object, so getRoot() and
      // photoPickRl return one view; the cast throws ClassCastException when the root is not a
      // RelativeLayout.
      return new MyItemPhotoPickBinding((RelativeLayout) rootView, checkbox, imageView, photoPickRl,
          txvDuration, txvIsGif, txvLongChart);
    }
    // This is reached only through a break; for example, a missing txv_isGif leaves id as
    // R.id.txv_isGif, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
