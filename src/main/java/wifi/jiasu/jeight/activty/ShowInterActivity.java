/*
 * Lists the Wi-Fi networks from the last system scan, strongest signal first, one line of name and
 * dBm each.
 */
package wifi.jiasu.jeight.activty;

import android.net.wifi.ScanResult;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import wifi.jiasu.jeight.base.BaseActivity;

public class ShowInterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("附近WiFi");
        List<ScanResult> results = new ArrayList<>(wifi().getScanResults());
        // Levels are negative dBm, so descending order puts -40 ahead of -80.
        results.sort((a, b) -> b.level - a.level);
        StringBuilder list = new StringBuilder();
        for (ScanResult result : results) {
            list.append(result.SSID).append("  ").append(result.level).append(" dBm\n");
        }
        // With no scan results a fixed message replaces the empty list.
        text.setText(results.isEmpty() ? "未发现WiFi" : list);
    }
}
