package com.privera.app.core.utils;

import android.content.Context;

import com.privera.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述: 日期工具
 */
public class DateUtils {

    /**
     * Parses text with the pattern; null when it doesn't fit.
     */
    public static Date getDate(String text, String pattern) {
        try {
            // A new formatter on each call, since SimpleDateFormat keeps state. Locale.CHINA fixes
            // how month and day names are read.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Seconds as "minutes and seconds left"; a negative value reads as zero.
     */
    public static String formatLongToTimeStr(Context context, long seconds) {
        long left = Math.max(0, seconds);
        // For example, 125 gives 2 and 5. Minutes aren't capped, so 3700 gives 61 and 40.
        return context.getString(R.string.time_minutes_seconds, left / 60, left % 60);
    }
}
