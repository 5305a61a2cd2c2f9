/*
 * Probes every host address of the phone's Wi-Fi /24 network in parallel and lists those that
 * answer. The static scan is shared with CwjcActivity, and both screens run it through
 * inBackground, so any thrown error becomes their failure text.
 */
package wifi.jiasu.jeight.activty;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;

import wifi.jiasu.jeight.base.BaseActivity;

public class IpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("局域网扫描");
        inBackground(() -> {
            List<String> found = scan(this);
            return found.isEmpty() ? "未发现其他设备" : TextUtils.join("\n", found);
        }, "扫描失败");
    }

    /** Tries every other address of the phone's Wi-Fi /24, several at once, and returns those that answer. */
    static List<String> scan(BaseActivity screen) throws Exception {
        String self = Formatter.formatIpAddress(screen.wifi().getConnectionInfo().getIpAddress());
        String prefix = self.substring(0, self.lastIndexOf('.') + 1);
        List<Callable<String>> tries = new ArrayList<>();
        for (int i = 1; i < 255; i++) {
            String address = prefix + i;
            // The phone's own address gives null without a probe; every other address gets 500 ms
            // to answer.
            tries.add(() -> !address.equals(self) && InetAddress.getByName(address).isReachable(500) ? address : null);
        }
        // With 32 threads the 254 probes run in about 8 rounds, so a silent subnet takes roughly 4
        // s; invokeAll waits for all of them and keeps address order.
        ExecutorService pool = Executors.newFixedThreadPool(32);
        List<String> found = new ArrayList<>();
        for (Future<String> reply : pool.invokeAll(tries)) {
            if (reply.get() != null) {
                found.add(reply.get());
            }
        }
        pool.shutdown();
        return found;
    }
}
