/*
 * Static checks on strings, files and values. They cover regex validators for passwords, phone
 * numbers, postcodes and emails, file existence checks, directory listings (two of them recursive
 * and filtered by name suffix), and an isNullOrEmpty family that picks a Bitmap, String or
 * Collection check by runtime type.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BooleanUtil {

    //验证密码 长度在8~16之间，不能全是数字、全是大写字母、全是小写字母或全是特殊符号
    public static Boolean isPassword(String password){
        // The lookaheads reject strings made only of digits, only uppercase letters, only
        // lowercase letters, or only non-word characters, and the body requires 8 to 16
        // characters; for example abcdefgh fails and abcd1234 passes.
        return Pattern.matches("^(?![0-9]+$)(?!^[A-Z]+$)(?!^[a-z]+$)(?!^[\\W]+$)[A-z0-9\\W]{8,16}$", password);
    }

    //校验手机号
    public static boolean isPhone(String paramStr) {
        // Requires a three-digit prefix from the listed groups followed by eight digits, eleven in
        // all; for example 13812345678 passes.
        String str = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9])|(16[6]))\\d{8}$";
        //判断手机号是否满足格式
        return Pattern.compile(str).matcher(paramStr).matches();
    }

    //验证邮政编码
    public static boolean checkPostcode(String code){
        // Six digits that do not start with 0; for example 100000 passes and 012345 fails.
        String postcodeRegex = "^[1-9][0-9]{5}$";// 验证邮政编码
        return Pattern.compile(postcodeRegex).matcher(code).matches();
    }

    //正则表达式验证电子邮箱
    public static boolean isEmail(String str) {
// java正则表达式
        String check = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(str);
        return matcher.matches();
    }


    // java正则表达式
    public static boolean isNumber(String paramStr) {
        //判断是否为正数
        return Pattern.compile("^([1-9]\\d*(\\.\\d*)?)|(0\\.\\d*[1-9][0-9])|(0\\.\\d*[1-9])$").matcher(paramStr).matches();
    }

    public static boolean isFileExit(String jpegName) {

        // jpegName is appended as-is, so a.jpg resolves to the baihui/down/a.jpg path under
        // external storage.
        String path = Environment.getExternalStorageDirectory().getPath() + "/baihui/down/";

        // A null name returns false before any File is built.
        if(jpegName == null){
            return false;
        }

        File file = null;
        try {
            file = new File(path+jpegName);
            //判断文件是否存在
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same check as isFileExit, but jpegName is taken as a full path.
     */
    public static boolean isFileExitFile(String jpegName) {

        if(jpegName == null){
            return false;
        }

        File file = null;
        try {
            file = new File(jpegName);
            //判断文件是否存在
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取目录下所有文件
     *
     * @param path
     *            文件夹路径
     * @return file
     */
    public static List<String> getFilesAllName(String path) {
        List<String>mlist = null;
        File file = new File(path);
        // listFiles returns null when the path is not a readable directory, and this method then
        // returns null, not an empty list.
        File[] files = file.listFiles();
        if (files == null) {
            Log.e("error", "空目录++++++");
            return null;
        }
        mlist = new ArrayList<String>();
        // Not recursive: subdirectories are listed as entries alongside files.
        for (int i = 0; i < files.length; i++) {
            mlist.add(files[i].getAbsolutePath());
        }
        return mlist;
    }


    /**
     * 获取目录下所有指定后缀的文件
     *
     * @param path
     *            文件夹路径
     * @return file
     */
    public static List<String> getFilesAllName(String path,String lastRoute) {
        List<String>mlist = null;

        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            Log.e("error", "空目录++++++");
            return null;
        }
        mlist = new ArrayList<String>();
        for (int i = 0; i < files.length; i++) {
            // The suffix test is a plain endsWith, so jpg matches both a.jpg and ajpg;
            // subdirectories are walked recursively, and their null results are skipped.
            if(files[i].isFile()&&files[i].getName().endsWith(lastRoute)){
                mlist.add(files[i].getAbsolutePath());

            }else if(files[i].isDirectory()){
                List<String> subList = getFilesAllName(files[i].getAbsolutePath(), lastRoute);
                if (subList != null) {
                    mlist.addAll(subList);
                }
            }
        }
        return mlist;
    }


    /**
     * Returns an empty Vector, never null, for a missing or unreadable path, so recursive results
     * can be added without a check.
     */
    public static Vector<File> getAllFiles(String srcPath, String lastRoute) {
        Vector<File> mFileArrayList = new  Vector<File>();
        File file = new File(srcPath);
        if (!file.exists()){
            return mFileArrayList;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return mFileArrayList;
        }

        for (File f : files) {
            if(f.isFile()&&f.getName().endsWith(lastRoute)){
                mFileArrayList.add(f);

            }else if(f.isDirectory()){
                mFileArrayList.addAll(getAllFiles(f.getAbsolutePath(), lastRoute));
            }

        }
        return mFileArrayList;
    }

    public static ArrayList<String> getAllDataFileName(String path) {
        ArrayList<String> arrayList = new ArrayList<>();
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            return arrayList;
        }
        // Only top-level files are examined; each name is printed and is kept if it ends with shp.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                System.out.println("文     件：" + files[i].getName());
                String fileName = files[i].getName();
                if (fileName.endsWith("shp")) {
                    arrayList.add(fileName);
                }
            }

        }
        return arrayList;
    }

    /**
     * 判断集合是否为空
     */
    private static <T> boolean isNullOrEmpty(Collection<T> ts) {
        return (ts == null || ts.size() == 0);
    }

    /**
     * 判断字符串是否为空
     */
    private static boolean isNullOrEmpty(String t) {
        return (t == null || t.length() == 0);
    }

    /**
     * 判断Bitmap 是否为空
     */
    private static boolean isNullOrEmpty(Bitmap t) {
        return (t == null || t.isRecycled());
    }

    /**
     * 对各种类型进行是否可用
     *
     * @param t 支持 Bitmap,字符串,以及集合,其他类型只判断是否为null
     */
    public static <T> boolean isNullOrEmpty(T t) {
        // The instanceof checks route by runtime type to the private overloads, so a recycled
        // Bitmap counts as empty; null matches no branch and returns true, and any other type is
        // only checked for null.
        if (t instanceof Bitmap) {
            return isNullOrEmpty((Bitmap) t);
        } else if (t instanceof String) {
            return isNullOrEmpty((String) t);
        } else if (t instanceof java.util.Collection) {
            return isNullOrEmpty((Collection) t);
        }
        return t == null;
    }

    /**
     * 对数组进行是否可用
     *
     * @param ts 数组
     */
    public static <T> boolean isNullOrEmpty(T[] ts) {
        // Null or length 0 counts as empty.
        return (ts == null || ts.length == 0);
    }
}
