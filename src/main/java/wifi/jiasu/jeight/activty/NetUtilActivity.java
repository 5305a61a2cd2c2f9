/*
 * Shows either the connected Wi-Fi's name and signal or its DHCP addresses, picked by the type
 * extra passed through start.
 */
package wifi.jiasu.jeight.activty;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;

import wifi.jiasu.jeight.base.BaseActivity;

/** Type 1: the connected network's signal; type 3: the phone's IP address, gateway and DNS. */
public class NetUtilActivity extends BaseActivity {
    public static void start(Context context, int type) {
        start(context, NetUtilActivity.class, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as 1; any other value, such as 3, picks the address view.
        boolean signal = getIntent().getIntExtra("type", 1) == 1;
        init(signal ? "信号强度" : "IP地址");
        // On null, connection() has already written the not-connected text, so both branches are
        // skipped.
        WifiInfo info = connection();
        if (info != null && signal) {
            int rssi = info.getRssi();
            // calculateSignalLevel with 5 levels gives 0 to 4, so the best shown is 4/5; -50 dBm
            // yields 4.
            text.setText("WiFi名称：" + info.getSSID() + "\n信号强度：" + rssi + " dBm\n信号等级："
                    + WifiManager.calculateSignalLevel(rssi, 5) + "/5");
        } else if (info != null) {
            // DhcpInfo holds addresses as little-endian ints, which formatIpAddress turns into
            // dotted text: 0x0500007f becomes 127.0.0.5.
            DhcpInfo dhcp = wifi().getDhcpInfo();
            text.setText("IP地址：" + Formatter.formatIpAddress(dhcp.ipAddress) + "\n网关："
                    + Formatter.formatIpAddress(dhcp.gateway) + "\nDNS：" + Formatter.formatIpAddress(dhcp.dns1));
        }
    }
}
