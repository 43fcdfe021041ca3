/*
 * Parses the stamp as a decimal long, so a non-numeric or null string throws
 * NumberFormatException, and formats it in the device's default time zone.
 */
package com.ixleza.seamanpower.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间换算工具
 */
public class TimerCalculateUtils {

    /**
     * 毫秒时间戳转为"yyyy-MM-dd HH:mm"格式
     */
    public static String stampToDate(String stamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(Long.parseLong(stamp)));
    }
}
