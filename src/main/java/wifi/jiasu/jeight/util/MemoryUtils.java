/*
 * Formats the system's available and total memory as readable sizes.
 */
package wifi.jiasu.jeight.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

public final class MemoryUtils {
    public static String getAvailableMemory(Context context) {
        return Formatter.formatFileSize(context, memoryInfo(context).availMem);
    }

    public static String getTotalMemory(Context context) {
        return Formatter.formatFileSize(context, memoryInfo(context).totalMem);
    }

    /**
     * Queried anew on each call, so an available and a total shown together come from two separate
     * readings.
     */
    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
