/*
 * Resolves a typed domain name off the main thread and lists every address it returns, one per
 * line.
 */
package wifi.jiasu.jeight.activty;

import android.os.Bundle;

import java.net.InetAddress;

import wifi.jiasu.jeight.base.BaseActivity;

public class YmjxActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("域名解析");
        showInput("请输入域名");
    }

    @Override
    protected void onInput(String domain) {
        inBackground(() -> {
            StringBuilder result = new StringBuilder();
            // An unresolvable name throws, so inBackground shows the failure text instead.
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                result.append(address.getHostAddress()).append('\n');
            }
            return result;
        }, "无法解析该域名");
    }
}
