package com.obridor.baselib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {
    public static final String FORMAT_1 = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return getCurrentDate("yyyy-MM-dd");
    }

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Parses a date with the pattern; null when it is null or malformed. */
    public static Date str2Date(String s, String pattern) {
        if (s == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds of a date in the pattern; 0 when it can't be parsed. */
    public static long parseDate(String s, String pattern) {
        Date d = str2Date(s, pattern);
        return d == null ? 0 : d.getTime();
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" date. */
    public static long getTimeMillis(String date) {
        return parseDate(date, FORMAT_1);
    }

    /** Relative time: 刚刚, x分钟前, x小时前, x天前 (under 30 days), then the date. */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        if (diff < 30 * DAY) return diff / DAY + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /** Countdown text for a time still ahead, e.g. "剩余1天2小时3分"; 0 or less means it has passed. */
    public static String getOverTimeToDay(long diff) {
        if (diff <= 0) return "已到开奖时间";
        long days = diff / DAY, hours = diff % DAY / HOUR, minutes = diff % HOUR / MINUTE;
        return "剩余" + (days > 0 ? days + "天" : "") + hours + "小时" + minutes + "分";
    }
}
