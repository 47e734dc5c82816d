// Stand-in for the "crow" PhotoPicker library (not served): how the picker draws a thumbnail.
package com.rain.crow.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
