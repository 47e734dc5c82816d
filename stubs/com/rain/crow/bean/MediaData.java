// Stand-in for the "crow" PhotoPicker library (not served): one picked image, as a file the app can read.
package com.rain.crow.bean;

public class MediaData {
    private final String compressionPath;

    public MediaData(String compressionPath) {
        this.compressionPath = compressionPath;
    }

    public String getCompressionPath() {
        return compressionPath;
    }
}
