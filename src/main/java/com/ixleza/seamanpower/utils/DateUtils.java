/*
 * Builds a year label by adding an offset to the current calendar year.
 */
package com.ixleza.seamanpower.utils;

import java.util.Calendar;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 今年加上offset年，如"1985年"；传入负的年龄得到出生年份
     */
    public static String getdate(int offset) {
        return (Calendar.getInstance().get(Calendar.YEAR) + offset) + "年";
    }
}
