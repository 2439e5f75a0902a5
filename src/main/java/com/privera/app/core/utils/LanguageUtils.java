package com.privera.app.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 描述: 应用语言. 选择的语言存在 SharedPreferences; locale 为当前使用的语言 (null 时跟随系统)
 */
public class LanguageUtils {

    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    /**
     * Reset on every applyLanguage call. Null means the system language is used.
     */
    public static Locale locale;

    /**
     * The stored language, or null when none was chosen.
     */
    public static Locale getLanguageType(Context context) {
        String tag = DataHelper.getStringSF(context, KEY_LANGUAGE);
        if (tag == null) {
            return null;
        }
        // For example, "zh_CN" gives zh and CN, and "en" gives en. Parts after the second are
        // dropped.
        String[] parts = tag.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /**
     * Keeps the chosen language (e.g. zh_CN, en); applyLanguage then uses it.
     */
    public static void setLanguageType(Context context, Locale language) {
        // language must be non-null. Its toString form is what getLanguageType splits.
        DataHelper.setStringSF(context, KEY_LANGUAGE, language.toString());
    }

    /**
     * Sets {@link #locale} from the stored choice and applies it to the context's strings.
     */
    public static void applyLanguage(Context context) {
        locale = getLanguageType(context);
        if (locale == null) {
            // With nothing stored, the configuration stays as the system set it.
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Changes only this context's resources, so each activity applies it again in onCreate.
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
