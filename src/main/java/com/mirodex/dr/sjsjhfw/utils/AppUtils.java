/*
 * Static helpers that return the app's package name and build order numbers and timestamps in
 * yyyyMMddHHmmss form.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AppUtils {

    /**
     * 获得应用包路径
     * @param context 上下文
     * @return 包路径
     */
    public static String getPackageName(Context context) {
        String pkgName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageinfo;
            // Flag 0 asks for no extra package details; on any exception the error is printed and
            // null is returned.
            packageinfo = pm.getPackageInfo(context.getPackageName(), 0);
            pkgName = packageinfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkgName;

    }

    /**
     * 获取订单号：第一部分 yyyyMMddHHmmss 时间精确到秒，
     * 第二部分是个10000-99999的随机数。
     * @return 订单号
     */
    public static String getOrderNumber() {
        String outTradeNo;
        // The pattern gives fourteen digits, with precision to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        outTradeNo = sdf.format(new Date());
        // nextDouble is in [0,1), so multiplying by 90000 and casting gives 0..89999, and adding
        // 10000 gives 10000..99999; for example 0.5 gives 55000, and the full number is 19 digits.
        int rannum = (int) (new Random().nextDouble() * (99999 - 10000 + 1)) + 10000;// 获取5位随机数
        outTradeNo = outTradeNo + rannum;
        return outTradeNo;

    }

    /**
     * 获取订单时间  yyyyMMddHHmmss 时间精确到秒
     * @return 订单时间
     */
    public static String getOrderTime() {
        String orderTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        orderTime = sdf.format(new Date());
        return orderTime;

    }


    //获取订单失效时间，30分钟
    public static String getOrderExpireTime() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // Parsing the formatted current time drops the milliseconds, so the expiry lands on a
            // whole second.
            Date date = sdf.parse(getOrderTime());
            if (date != null) {
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, 30);
            }
        } catch (ParseException e) {
            // If parsing fails, the calendar still holds the current time without the 30 minutes
            // added.
            e.printStackTrace();
        }
        return sdf.format(calendar.getTime());
    }
}
