/*
 * Runs an action once the given runtime permissions are held, asking the system through the
 * activity result registry when they are not.
 */
package wifi.jiasu.jeight.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public interface Callback {
        void onGranted();
    }

    /** Runs callback when every permission is held: at once, or after the system request grants them all. */
    public static void requestPermission(Activity activity, Callback callback, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            // &= checks every permission; with none given, held stays true and callback runs at
            // once.
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Otherwise the request registers under one fixed key, so each request reuses that
        // registration, and the activity must be a ComponentActivity or the cast throws.
        if (held) {
            callback.onGranted();
            return;
        }
        ((ComponentActivity) activity).getActivityResultRegistry().register("PermissionUtils",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // A denial or an empty result leaves callback unrun, so a refusal does
                    // nothing.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                }).launch(permissions);
    }
}
