/*
 * Robolectric tests of the whole app: they drive MainActivity's tabs and every tool screen, fake
 * Wi-Fi, memory, processes and permissions through shadows, and read results from the shared text
 * view. Screens that work off the main thread are polled by show, and the ad stub closes at once,
 * so a tap reaches its screen within one idle of the main looper.
 */
package wifi.jiasu.jeight.activty;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.DhcpInfo;
import android.net.wifi.*;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.*;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.ad.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

    private static void idle() {
        // Runs everything posted to the main looper, such as fragment transactions and
        // runOnUiThread blocks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static MainActivity start(int tab) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        // Lets the fragment transaction committed by the tab tap run.
        idle();
        return main;
    }

    /** Taps id on the first tab that shows it; returns the screen that opens and its type. */
    private static String tap(int id) {
        // There is no end test: an id that no tab shows runs past the fifth tab and fails on the
        // missing child.
        for (int tab = 0; ; tab++) {
            MainActivity main = start(tab);
            if (main.findViewById(id) != null) {
                main.findViewById(id).performClick();
                idle();
                // The activity started by the tap; the regex strips the package path and the
                // Activity suffix, so .activty.NetUtilActivity with type 3 gives NetUtil3 followed
                // by a space.
                Intent i = shadowOf(main).getNextStartedActivity();
                return i.getComponent().getShortClassName().replaceAll(".*\\.|Activity", "") + i.getIntExtra("type", 0) + " ";
            }
        }
    }

    /** Runs the screen, types input if given, and returns its text once shown. */
    private static String show(Class<? extends Activity> screen, int type, String input) throws Exception {
        // setup runs create, start and resume, so onCreate has filled in text or started its
        // thread.
        Activity a = Robolectric.buildActivity(screen, new Intent().putExtra("type", type)).setup().get();
        if (input != null) {
            ((TextView) a.findViewById(R.id.input)).setText(input);
            a.findViewById(R.id.button).performClick();
        }
        // Polls up to 200 times at 50 ms, about 10 s, and idles the looper so results posted with
        // runOnUiThread land; on timeout it returns whatever the text holds.
        for (int i = 0; i < 200 && text(a, R.id.text).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        return text(a, R.id.text);
    }

    private void connect() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setBSSID("b1");
        shadowOf(info).setRssi(-50);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void startShowsTabsAndPhoneInfo() {
        ShadowBuild.setModel("X1");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1 GiB available and 4 GiB total, checked below in the first tab's views.
        memory.availMem = 1L << 30;
        memory.totalMem = 4L << 30;
        shadowOf(am).setMemoryInfo(memory);
        MainActivity main = start(0);
        ViewGroup tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < 5; i++) {
            assertEquals("首页 WiFi 壁纸 工具箱 我的".split(" ")[i], ((TextView) tabs.getChildAt(i)).getText());
        }
        // These views belong to the first tab's fragment.
        assertEquals("手机型号： X1", text(main, R.id.phoneName));
        assertEquals("手机内存： " + Formatter.formatFileSize(app, 1L << 30) + "/", text(main, R.id.storage));
        assertEquals(Formatter.formatFileSize(app, 4L << 30), text(main, R.id.total));
        // The tab at index 2 sets its own top bar title.
        assertEquals("壁纸", ((QMUITopBarLayout) start(2).findViewById(R.id.topbar)).getTopBar().getTitle().toString());
    }

    @Test
    public void entriesGoThroughTheAdToTheirScreens() {
        // Granted up front so permission checks pass at once and each tap goes straight through.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        String opened = "";
        for (int id : new int[] {R.id.net, R.id.iv_top, R.id.signal, R.id.ip, R.id.scan, R.id.qib1, R.id.qib2, R.id.qib3,
                R.id.qib4, R.id.qib5, R.id.scale, R.id.userInter, R.id.app, R.id.time, R.id.feedback, R.id.layoutPrivacy,
                R.id.policy}) {
            opened += tap(id);
        }
        // One entry per id, in order, naming the screen and its type: signal opens type 1 and ip
        // type 3 of the same screen, and layoutPrivacy and policy open types 0 and 1.
        assertEquals("ShowInter0 ShowInter0 NetUtil1 NetUtil3 Ip0 Feedback0 Wifiqa0 SpeedTest0 Wifijs0 ShowPhone0 Scale0 "
                + "Cwjc0 Ymjx0 Time0 Feedback0 Privacy0 Privacy1 ", opened);
    }

    @Test
    public void refusedLocationOpensNothing() {
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED.
        for (int result : new int[] {-1, 0}) { // refused, then granted
            MainActivity main = start(0);
            main.findViewById(R.id.net).performClick();
            idle();
            shadowOf(main).getNextStartedActivity(); // the system's permission request
            // The request code that PermissionUtils' registration used, needed so the result
            // reaches its callback.
            int code = shadowOf(main).getLastRequestedPermission().requestCode;
            main.onRequestPermissionsResult(code, new String[] {ACCESS_FINE_LOCATION}, new int[] {result});
            // Only the grant starts a screen.
            assertEquals(result == 0, shadowOf(main).getNextStartedActivity() != null);
        }
    }

    @Test
    public void adsSwitchChangesTogetherAndIsKept() {
        ImageView icon = start(4).findViewById(R.id.qib_user_notice);
        // The switch starts on, so one tap turns personalised ads off.
        icon.performClick();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(AdSettings.isPersonalizedEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // Reloading the preferences, as a new process would, must keep the switch off.
        AdSettings.init(app);
        icon = start(4).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wifiScreensShowWhatTheSystemReports() throws Exception {
        // Nothing is connected yet, so connection() writes its message.
        assertEquals("未连接WiFi", show(NetUtilActivity.class, 1, null));
        // W with WEP at -80 dBm, and Home with WPA2 at -40, whose BSSID b1 matches connect().
        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("W", "b2", "[WEP]", -80, 1),
                ShadowScanResult.newInstance("Home", "b1", "[WPA2-PSK-CCMP]", -40, 1)));
        // Sorted strongest first.
        assertEquals("Home  -40 dBm\nW  -80 dBm\n", show(ShowInterActivity.class, 0, null));
        connect();
        // -50 dBm gives level 4 of 5.
        assertTrue(show(NetUtilActivity.class, 1, null).endsWith("-50 dBm\n信号等级：4/5"));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0500007f;
        dhcp.gateway = 0x0100007f;
        shadowOf(wifi).setDhcpInfo(dhcp);
        assertEquals("IP地址：127.0.0.5\n网关：127.0.0.1\nDNS：0.0.0.0", show(NetUtilActivity.class, 3, null));
        assertEquals("Home\n加密方式：WPA2\n安全", show(WifiqaActivity.class, 0, null));
        // One process is this app's own and is skipped; the other, a, is the one counted.
        shadowOf(am).setProcesses(Arrays.asList(new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1,
                new String[0]), new ActivityManager.RunningAppProcessInfo("a", 2, new String[] {"a"})));
        assertTrue(show(WifijsActivity.class, 0, null).startsWith("已结束 1 个后台进程"));
    }

    @Test
    public void securityRules() {
        // Each case is a capabilities string, a space, then the expected ending: SAE wins over
        // RSN, plain WPA is weak, and [ESS] with no mode counts as open.
        for (String c : new String[] {"[RSN-SAE] WPA3\n安全", "[WPA-PSK] WPA\n较弱", "[WEP] WEP\n不安全", "[ESS] 开放）\n不安全"}) {
            assertTrue(c, WifiqaActivity.rate(c.split(" ")[0]).endsWith(c.split(" ")[1]));
        }
    }

    @Test
    public void networkToolsWork() throws Exception {
        connect();
        String scan = show(IpActivity.class, 0, null);
        assertTrue(scan.startsWith("127.0.0.") && !scan.contains("127.0.0.5\n"));
        assertTrue(show(CwjcActivity.class, 0, null).matches("(?s)发现 \\d+ 台其他设备\n127\\.0\\.0\\..*"));
        // localhost answers all four probes, so the text ends with the average line.
        assertTrue(show(TimeActivity.class, 0, "localhost").matches("(?s)第1次：\\d+ ms\n.*平均：\\d+ ms"));
        assertTrue(show(YmjxActivity.class, 0, "localhost").contains("127.0.0.1"));
        assertEquals("1.00 MB/s\n1024.00 KB/s", show(ScaleActivity.class, 0, "8"));
        // A local HTTP server on port 18080 serves 4096 zero bytes at /speedtest.bin; the
        // assertion below holds only if speed_test_url reaches it.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18080), 0);
        server.createContext("/speedtest.bin", e -> {
            // Declares the exact body length before writing the body.
            e.sendResponseHeaders(200, 4096);
            e.getResponseBody().write(new byte[4096]);
            e.close();
        });
        server.start();
        assertTrue(show(SpeedTestActivity.class, 0, null).startsWith("已下载：" + Formatter.formatFileSize(app, 4096)));
        server.stop(0);
        // With the server stopped the download throws, so the failure text shows.
        assertEquals("测速失败", show(SpeedTestActivity.class, 0, null));
    }

    @Test
    public void feedbackPrivacyAndPhoneScreens() throws Exception {
        Activity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        // An empty field toasts the hint instead of calling onInput.
        feedback.findViewById(R.id.button).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.input)).setText("good");
        feedback.findViewById(R.id.button).performClick();
        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("good", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
        assertEquals(app.getString(R.string.privacy), show(PrivacyActivity.class, 0, null));
        assertEquals(app.getString(R.string.agreement), show(PrivacyActivity.class, 1, null));
        ShadowBuild.setModel("X1");
        assertTrue(show(ShowPhoneActivity.class, 0, null).contains("型号：X1\n"));
    }
}
