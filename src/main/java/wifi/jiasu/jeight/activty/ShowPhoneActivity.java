/*
 * Shows the device brand, model, Android release, screen size in pixels and available over total
 * memory as one block of text.
 */
package wifi.jiasu.jeight.activty;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import wifi.jiasu.jeight.base.BaseActivity;
import wifi.jiasu.jeight.util.DeviceUtils;
import wifi.jiasu.jeight.util.MemoryUtils;

public class ShowPhoneActivity extends BaseActivity {
    public static void start(Context context, int type) {
        start(context, ShowPhoneActivity.class, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("手机信息");
        DisplayMetrics screen = getResources().getDisplayMetrics();
        // Each memory figure comes from its own MemoryUtils query and is formatted into readable
        // size units.
        text.setText("品牌：" + Build.BRAND + "\n型号：" + DeviceUtils.getModel() + "\nAndroid版本：" + Build.VERSION.RELEASE
                + "\n屏幕：" + screen.widthPixels + "×" + screen.heightPixels + "\n内存：" + MemoryUtils.getAvailableMemory(this)
                + "/" + MemoryUtils.getTotalMemory(this));
    }
}
