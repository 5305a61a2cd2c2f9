package wifi.jiasu.jeight.activty;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import wifi.jiasu.jeight.base.BaseActivity;

/** 局域网扫描: the addresses of the phone's /24 that answer. */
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
    static List<String> scan(Context context) throws Exception {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String self = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
        String prefix = self.substring(0, self.lastIndexOf('.') + 1);
        ExecutorService pool = Executors.newFixedThreadPool(32);
        List<Future<String>> tries = new ArrayList<>();
        for (int i = 1; i < 255; i++) {
            String address = prefix + i;
            if (!address.equals(self)) {
                tries.add(pool.submit(() -> {
                    try {
                        return InetAddress.getByName(address).isReachable(500) ? address : null;
                    } catch (IOException e) {
                        return null;
                    }
                }));
            }
        }
        List<String> found = new ArrayList<>();
        for (Future<String> reply : tries) {
            if (reply.get() != null) {
                found.add(reply.get());
            }
        }
        pool.shutdown();
        return found;
    }
}
