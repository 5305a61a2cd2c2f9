/*
 * Measures round-trip time to a typed host with four reachability probes of up to one second each,
 * off the main thread.
 */
package wifi.jiasu.jeight.activty;

import android.os.Bundle;

import java.net.InetAddress;

import wifi.jiasu.jeight.base.BaseActivity;

public class TimeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("网络延迟");
        showInput("请输入主机地址");
    }

    @Override
    protected void onInput(String host) {
        inBackground(() -> {
            // Resolved once; an unknown host throws, and inBackground then shows the failure text.
            InetAddress address = InetAddress.getByName(host);
            String result = "";
            long total = 0;
            for (int i = 1; i <= 4; i++) {
                long start = System.nanoTime();
                if (!address.isReachable(1000)) {
                    // The first timeout ends the run and keeps the lines of the earlier probes.
                    return result + "第" + i + "次：超时";
                }
                long ms = (System.nanoTime() - start) / 1_000_000;
                total += ms;
                result += "第" + i + "次：" + ms + " ms\n";
            }
            // Integer division: probes of 1, 2, 2 and 2 ms show an average of 1 ms.
            return result + "平均：" + total / 4 + " ms";
        }, "超时");
    }
}
