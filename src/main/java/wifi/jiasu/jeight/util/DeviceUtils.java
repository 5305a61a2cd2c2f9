/*
 * Returns the device model reported by the platform's build info.
 */
package wifi.jiasu.jeight.util;

import android.os.Build;

public final class DeviceUtils {
    public static String getModel() {
        return Build.MODEL;
    }
}
