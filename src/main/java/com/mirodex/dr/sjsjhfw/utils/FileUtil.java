/*
 * Turns files on disk into list entries and display text, picks an icon from the extension, and
 * hands files to other apps. openFileByPath and shareFile both build their intent with fileIntent.
 * fileIntent wraps the path in a content URI under AUTHORITY and grants read access. The result
 * goes to start, which launches it or shows a toast when no app can take it. getExtension feeds
 * both the icon choice and the MIME lookup, so the two agree on what counts as the extension.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mirodex.dr.sjsjhfw.R;
import com.mirodex.dr.sjsjhfw.bean.FileInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    /**
     * Must match a FileProvider authority declared in the manifest, and its paths must cover the
     * file. Otherwise getUriForFile throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.mirodex.dr.sjsjhfw.fileprovider";

    /** Name, path, size and last-modified time ("yyyy-MM-dd HH:mm:ss") of a file; not selected. */
    public static FileInfo getFileInfoFromFile(File file) {
        FileInfo info = new FileInfo();
        info.setFileName(file.getName());
        info.setFilePath(file.getPath());
        info.setFileSize(file.length());
        // lastModified() is 0 for a missing file, which formats as the epoch in the default time
        // zone.
        info.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(file.lastModified())));
        info.setSelected(false);
        return info;
    }

    /** A byte count as text, e.g. 1536 -> "1.50KB". */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are exclusive: 1023 -> "1023B", 1024 -> "1.00KB", 1048576 -> "1.00MB". GB is
        // the largest unit, so 2 TiB shows as "2048.00GB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static String getExtension(String path) {
        // Only the last name segment is searched, so a dot in a folder name is ignored. For
        // example, "/a.b/readme" -> "", "x/Photo.JPG" -> "jpg", and "file." -> "".
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The icon drawable for a file, chosen by its extension. */
    public static int getFileTypeImageId(Context context, String path) {
        // Matching is case-insensitive because getExtension lowercases. A null or extensionless
        // path gives "" and so the default icon.
        switch (getExtension(path)) {
            case "doc": case "docx": case "wps":
                return R.drawable.ic_file_word;
            case "xls": case "xlsx":
                return R.drawable.ic_file_excel;
            case "ppt": case "pptx":
                return R.drawable.ic_file_ppt;
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "zip": case "rar": case "7z":
                return R.drawable.ic_file_zip;
            case "mp4": case "avi": case "mov": case "wmv": case "flv": case "mkv": case "m4v": case "3gp":
                return R.drawable.ic_file_video;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return R.drawable.image;
            default:
                return R.drawable.ic_file_other;
        }
    }

    private static Intent fileIntent(Context context, String action, String path) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(path));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path));
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(action);
        // A send intent carries the file as EXTRA_STREAM with a bare type. A view intent carries
        // it as the data URI with its type.
        if (Intent.ACTION_SEND.equals(action)) {
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setDataAndType(uri, type);
        }
        // Grants the receiving app read access to the content URI for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the file in another app through the FileProvider. */
    public static void openFileByPath(Context context, String path) {
        start(context, fileIntent(context, Intent.ACTION_VIEW, path));
    }

    /** Offers the file to other apps (chooser) through the FileProvider. */
    public static void shareFile(Context context, String path) {
        // The chooser wraps the send intent, so start's NEW_TASK flag and its not-found toast
        // apply to the chooser.
        start(context, Intent.createChooser(fileIntent(context, Intent.ACTION_SEND, path), "分享"));
    }
}
