/*
 * Writes a bitmap as a JPEG into an erweima16 folder on external storage, named after the current
 * time, then asks the media scanner to index it. It returns 2 on success and -1 when opening or
 * writing the file throws.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.mirodex.dr.sjsjhfw.base.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Bitmap 工具类
 */
public class BitmapUtil {

    /**
     * 保存图片到存储卡的 erweima16 目录，并通知媒体库扫描
     * @param bp
     * @return 成功返回2，失败返回-1
     */
        public static int saveBitmap(Bitmap bp) {
            long time = System.currentTimeMillis();
            FileOutputStream fos = null;
            // 获取存储卡的目录
            String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(sdcardPath, "erweima16");
            // The result of mkdirs is not checked; if the folder cannot be created, opening the
            // file below throws FileNotFoundException and the method returns -1.
            if (!file.exists()) {
                file.mkdirs();
            }

            // Names have one-second precision, so two saves within the same second write to the
            // same file and the later one replaces it.
            final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            File imageFile = new File(file, sf.format(new Date(time)) + ".jpg");

            try {
                fos = new FileOutputStream(imageFile);
                // Quality 100 is the highest JPEG quality setting.
                bp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                // The broadcast goes out only after the data is flushed, so the scanner sees the
                // written content.
                BaseApplication.mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imageFile.getPath()))));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return -1;
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            } finally {
                // Runs on both the success and failure paths; an error on close is printed but
                // does not change the return value.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return 2;
        }

}
