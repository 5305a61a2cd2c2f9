/*
 * Keeps the personalised-ads switch in private shared preferences; init must run first, as App
 * does, or every getter meets a null field.
 */
package wifi.jiasu.jeight.ad;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdSettings {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        // On until the user turns it off.
        return prefs.getBoolean("personalized", true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        prefs.edit().putBoolean("personalized", enabled).apply();
    }
}
