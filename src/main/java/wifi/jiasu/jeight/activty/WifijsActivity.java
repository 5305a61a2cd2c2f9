/*
 * Asks the system to end the background processes of every other running app, and shows the
 * available memory before and after.
 */
package wifi.jiasu.jeight.activty;

import android.app.ActivityManager;
import android.os.Bundle;

import wifi.jiasu.jeight.base.BaseActivity;
import wifi.jiasu.jeight.util.MemoryUtils;

public class WifijsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("WiFi加速");
        String before = MemoryUtils.getAvailableMemory(this);
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        int ended = 0;
        // Counts processes, not packages: a process with three packages adds one to ended but
        // sends three kill requests.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // This app's own process is skipped, so it never asks to end itself.
            if (!process.processName.equals(getPackageName())) {
                for (String packageName : process.pkgList) {
                    manager.killBackgroundProcesses(packageName);
                }
                ended++;
            }
        }
        text.setText("已结束 " + ended + " 个后台进程\n加速前可用内存：" + before + "\n加速后可用内存："
                + MemoryUtils.getAvailableMemory(this));
    }
}
