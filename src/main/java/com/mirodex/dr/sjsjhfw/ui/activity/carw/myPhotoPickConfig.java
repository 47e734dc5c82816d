/*
 * Collects pick options in a Builder, and build() attaches a view-less PickFragment. The fragment
 * launches the picker; on its result it copies each chosen image into the cache and calls the
 * callback once with the copies. The Builder is the shared state: the fragment reads its mode,
 * limit and callback through a plain field. The fragment removes itself before handling the
 * result, so each fragment delivers at most one callback.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.carw;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rain.crow.bean.MediaData;
import com.rain.crow.controller.PhotoPickConfig;
import com.rain.crow.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image picking for the feedback screen. build() hands the choice to the platform's image picker
 * (ACTION_GET_CONTENT, started from a headless fragment, so no manifest entry is needed). Each picked
 * image is copied into the cache dir and reported with that file as its compressionPath.
 * Grid, camera, circle-clip and original options belong to an in-app grid picker; the platform
 * picker has none of them, so those setters only keep the chain.
 */
public class myPhotoPickConfig {
    private static final String TAG = "myPhotoPickConfig";

    /**
     * Receives the copied images as MediaData. The list can be empty when no copy succeeded, and
     * the callback is not called at all on cancel.
     */
    public interface PickCallback {
        void onPick(List<MediaData> pathList);
    }

    public static class Builder {
        private final FragmentActivity mActivity;
        private int mPickMode;
        /**
         * Defaults to one image. The limit also caps how many returned items get copied.
         */
        private int mMaxPickSize = 1;
        private PickCallback mCallback;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            return this;
        }

        public Builder spanCount(int spanCount) {
            return this;
        }

        /**
         * Compared with PhotoPickConfig.MODE_PICK_MORE when the intent is built; any other value
         * gives a single-choice picker.
         */
        public Builder pickMode(int pickMode) {
            mPickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            mMaxPickSize = maxPickSize;
            return this;
        }

        /** Only images (1) are offered. */
        public Builder setMimeType(int mimeType) {
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder clipCircle(boolean clipCircle) {
            return this;
        }

        public Builder showOriginal(boolean showOriginal) {
            return this;
        }

        /** The picked images are always copied to the cache dir, which is what the callers read. */
        public Builder startCompression(boolean startCompression) {
            return this;
        }

        public Builder setCallback(PickCallback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * The fragment is added under TAG with no container, so it has no view.
         * commitAllowingStateLoss lets build() run even after the activity has saved its state.
         */
        public void build() {
            PickFragment fragment = new PickFragment();
            fragment.mBuilder = this;
            mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
    }

    /** Starts the platform picker and receives its result. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 1;
        /**
         * Set by build() on the new instance only and not saved, so a fragment that the system
         * recreates finds it null.
         */
        Builder mBuilder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A recreated fragment has no options or callback, so it removes itself instead of
            // opening a second picker.
            if (mBuilder == null) {
                remove();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple choice is asked for only in MODE_PICK_MORE with a limit above 1;
            // MODE_PICK_MORE with max 1 still opens a single-choice picker. The picker may ignore
            // the flag, so the limit is enforced again on the result.
            if (mBuilder.mPickMode == PhotoPickConfig.MODE_PICK_MORE && mBuilder.mMaxPickSize > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            // The fixed request code lets onActivityResult ignore results meant for other
            // requests.
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            // The builder and context are taken before remove(), which clears mBuilder and
            // schedules this fragment's removal.
            Builder builder = mBuilder;
            Context context = requireContext();
            remove();
            // A cancelled or empty result stops here with no callback, after the fragment has
            // already been removed.
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            // Several selections arrive as ClipData, and a single one may arrive only through
            // getData, so both are checked, ClipData first.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<MediaData> list = new ArrayList<>();
            for (Uri uri : uris) {
                // Stops at the limit: with max 3 and five images picked, only the first three are
                // copied.
                if (list.size() >= builder.mMaxPickSize) {
                    break;
                }
                // The current list size is passed as the index, so files copied in the same
                // millisecond get different names.
                String path = copyToCache(context, uri, list.size());
                // An image that fails to copy is skipped, and the next one reuses its index.
                if (path != null) {
                    list.add(new MediaData(path));
                }
            }
            if (builder.mCallback != null) {
                builder.mCallback.onPick(list);
            }
        }

        /**
         * Drops the options, then removes this fragment from the manager that holds it.
         */
        private void remove() {
            mBuilder = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        /**
         * Streams the content into cache/photo_pick through an 8 KiB buffer. Returns the file's
         * absolute path, or null on any IO or runtime failure.
         */
        private static String copyToCache(Context context, Uri uri, int index) {
            ContentResolver resolver = context.getContentResolver();
            // The extension comes from the content's MIME type; for example, image/png gives png.
            // When the type is unknown or has no mapping, jpg is used.
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File dir = new File(context.getCacheDir(), "photo_pick");
            // The mkdirs result is ignored. If the directory cannot be made, opening the file
            // fails and the catch returns null.
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
            // If openInputStream returns null, in.read throws a NullPointerException, and the
            // RuntimeException branch turns it into null.
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return file.getAbsolutePath();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "cannot copy " + uri, e);
                return null;
            }
        }
    }
}
