/*
 * Rates the security of the connected Wi-Fi from the capabilities string of its scan result, which
 * is found by matching BSSID.
 */
package wifi.jiasu.jeight.activty;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import wifi.jiasu.jeight.base.BaseActivity;

public class WifiqaActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("WiFi安全检测");
        WifiInfo info = connection();
        if (info == null) {
            return;
        }
        // Stays shown unless a scan result with the same BSSID replaces it; with several matches
        // the last one wins.
        text.setText("未找到当前WiFi的扫描结果");
        for (ScanResult result : wifi().getScanResults()) {
            if (result.BSSID != null && result.BSSID.equals(info.getBSSID())) {
                text.setText(result.SSID + "\n" + rate(result.capabilities));
            }
        }
    }

    static String rate(String caps) {
        // Order matters: WPA2 capabilities such as [WPA2-PSK-CCMP] also contain WPA, and [RSN-SAE]
        // also contains RSN, so the stronger modes are tested first.
        if (caps.contains("WPA3") || caps.contains("SAE")) {
            return "加密方式：WPA3\n安全";
        } else if (caps.contains("WPA2") || caps.contains("RSN")) {
            return "加密方式：WPA2\n安全";
        } else if (caps.contains("WPA")) {
            return "加密方式：WPA\n较弱";
        }
        return "加密方式：" + (caps.contains("WEP") ? "WEP" : "无（开放）") + "\n不安全";
    }
}
