package wifi.jiasu.jeight.ad;

import android.content.Context;
import android.content.SharedPreferences;

/** The personalised-ads choice, kept in SharedPreferences so that it survives a restart. */
public final class AdSettings {
    private static final String KEY = "personalized";
    private static SharedPreferences prefs;

    private AdSettings() {
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        return prefs.getBoolean(KEY, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY, enabled).apply();
    }
}
