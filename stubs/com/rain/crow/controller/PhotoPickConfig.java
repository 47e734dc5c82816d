// Stand-in for the "crow" PhotoPicker library (not served): picker constants used by the app's own picker builder.
package com.rain.crow.controller;

public final class PhotoPickConfig {
    /** Columns of the thumbnail grid. */
    public static final int GRID_SPAN_COUNT = 3;
    /** Pick several images at once. */
    public static final int MODE_PICK_MORE = 1;

    private PhotoPickConfig() {
    }
}
