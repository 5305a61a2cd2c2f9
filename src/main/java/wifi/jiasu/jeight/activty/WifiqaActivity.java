package wifi.jiasu.jeight.activty;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import wifi.jiasu.jeight.base.BaseActivity;

/** WiFi安全检测: rates the connected network by the encryption that its scan result names. */
public class WifiqaActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("WiFi安全检测");
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            text.setText("未连接WiFi");
            return;
        }
        for (ScanResult result : wifi.getScanResults()) {
            if (result.BSSID != null && result.BSSID.equals(info.getBSSID())) {
                text.setText(result.SSID + "\n" + rate(result.capabilities));
                return;
            }
        }
        text.setText("未找到当前WiFi的扫描结果");
    }

    static String rate(String caps) {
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
