/*
 * Counts and lists the other devices on the phone's Wi-Fi subnet by running IpActivity's probe off
 * the main thread; any thrown error shows the fixed failure text instead.
 */
package wifi.jiasu.jeight.activty;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import wifi.jiasu.jeight.base.BaseActivity;

public class CwjcActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("蹭网检测");
        inBackground(() -> {
            List<String> found = IpActivity.scan(this);
            return "发现 " + found.size() + " 台其他设备\n" + TextUtils.join("\n", found);
        }, "检测失败");
    }
}
