/*
 * Adapts the picker's ImageLoader interface to Glide: each call loads the path into the given
 * view, cropped from the centre to fill it.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.carw;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rain.crow.loader.ImageLoader;

/**
 * Draws the picker's thumbnails with Glide.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
