// Stand-in for the "crow" PhotoPicker library (not served): the picker's thumbnail view, a plain ImageView.
package com.rain.crow.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GalleryImageView extends ImageView {
    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
