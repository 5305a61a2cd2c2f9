/*
 * Measures download speed by reading the whole resource named by the speed_test_url string off the
 * main thread and dividing the bytes by the elapsed time; any I/O error shows the failure text.
 */
package wifi.jiasu.jeight.activty;

import android.os.Bundle;
import android.text.format.Formatter;

import java.io.InputStream;
import java.net.URL;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.base.BaseActivity;

public class SpeedTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("网络测速");
        inBackground(() -> {
            long start = System.nanoTime();
            long size = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new URL(getString(R.string.speed_test_url)).openStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    size += n;
                }
            }
            // Bytes per second from nanoseconds, e.g. 4096 bytes in 2,000,000 ns gives 2,048,000
            // B/s; the max keeps a zero interval from dividing by zero.
            long speed = size * 1_000_000_000L / Math.max(1, System.nanoTime() - start);
            return "已下载：" + Formatter.formatFileSize(this, size) + "\n速度：" + Formatter.formatFileSize(this, speed) + "/s";
        }, "测速失败");
    }
}
