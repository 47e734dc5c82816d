package com.mirodex.dr.sjsjhfw;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Host stand-in, registered for every run in robolectric.properties: Robolectric 4.18 (SDK 35, legacy graphics)
 * leaves ImageDecoder's file-descriptor form unshadowed, which MediaStore.Images.Media.insertImage uses: read the file as a stream.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class FileImageDecoder extends ShadowImageDecoder {
    /**
     * Replaces the descriptor form only; the stream, buffer and Source forms stay with
     * ShadowImageDecoder.
     */
    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        // length and preferAnimation are ignored: the descriptor is read as a stream from its
        // current position, 16 KB at a time.
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
    }
}
