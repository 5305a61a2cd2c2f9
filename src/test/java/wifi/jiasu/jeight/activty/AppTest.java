package wifi.jiasu.jeight.activty;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.ad.AdSettings;
import wifi.jiasu.jeight.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        idle();
        return main;
    }

    /** Taps the view with id on the tab and returns the screen that opens, or null. */
    private static Intent tap(int tab, int id) {
        MainActivity main = start(tab);
        main.findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, int type, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", 0));
    }

    /** Runs the screen and returns its text once its work has shown it. */
    private static String show(Class<? extends Activity> screen, Intent intent, String input) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView text = activity.findViewById(R.id.text);
        if (input != null) {
            ((TextView) activity.findViewById(R.id.input)).setText(input);
            activity.findViewById(R.id.button).performClick();
        }
        for (int i = 0; i < 200 && text.length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        return text.getText().toString();
    }

    private static String show(Class<? extends Activity> screen, String input) throws Exception {
        return show(screen, new Intent(), input);
    }

    private void connect(String bssid) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(-50);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void startShowsFiveTabsWithHomeFirst() {
        MainActivity main = start(0);
        ViewGroup tabs = main.findViewById(R.id.tabs);
        String[] titles = {"首页", "WiFi", "壁纸", "工具箱", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void homeShowsModelAndMemory() {
        ShadowBuild.setModel("Test Phone");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1L << 30;
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        MainActivity main = start(0);
        assertEquals("手机型号： Test Phone", ((TextView) main.findViewById(R.id.phoneName)).getText().toString());
        assertEquals("手机内存： " + Formatter.formatFileSize(app, 1L << 30) + "/",
                ((TextView) main.findViewById(R.id.storage)).getText().toString());
        assertEquals(Formatter.formatFileSize(app, 4L << 30), ((TextView) main.findViewById(R.id.total)).getText().toString());
    }

    @Test
    public void entriesGoThroughTheAdAndOpenTheirScreens() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        assertOpens(ShowInterActivity.class, 0, tap(0, R.id.net));
        assertOpens(ShowInterActivity.class, 0, tap(0, R.id.iv_top));
        assertOpens(NetUtilActivity.class, 1, tap(0, R.id.signal));
        assertOpens(NetUtilActivity.class, 3, tap(0, R.id.ip));
        assertOpens(IpActivity.class, 0, tap(0, R.id.scan));
        assertOpens(FeedbackActivity.class, 0, tap(1, R.id.qib1));
        assertOpens(WifiqaActivity.class, 0, tap(1, R.id.qib2));
        assertOpens(SpeedTestActivity.class, 0, tap(1, R.id.qib3));
        assertOpens(WifijsActivity.class, 0, tap(1, R.id.qib4));
        assertOpens(ShowPhoneActivity.class, 0, tap(1, R.id.qib5));
        assertNull(tap(1, R.id.qibsm));
        assertOpens(ScaleActivity.class, 0, tap(3, R.id.scale));
        assertOpens(CwjcActivity.class, 0, tap(3, R.id.userInter));
        assertOpens(YmjxActivity.class, 0, tap(3, R.id.app));
        assertOpens(TimeActivity.class, 0, tap(3, R.id.time));
        assertOpens(FeedbackActivity.class, 0, tap(4, R.id.feedback));
        assertOpens(PrivacyActivity.class, 0, tap(4, R.id.layoutPrivacy));
        assertOpens(PrivacyActivity.class, 1, tap(4, R.id.policy));
    }

    @Test
    public void refusedLocationOpensNothingAndGrantedOpens() {
        for (int result : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            MainActivity main = start(1);
            main.findViewById(R.id.qib2).performClick();
            idle();
            shadowOf(main).getNextStartedActivity(); // the system's permission request
            int code = shadowOf(main).getLastRequestedPermission().requestCode;
            main.onRequestPermissionsResult(code, new String[] {ACCESS_FINE_LOCATION}, new int[] {result});
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(result == PackageManager.PERMISSION_GRANTED, opened != null);
        }
    }

    @Test
    public void wallpaperTabIsTitledOverItsList() {
        MainActivity main = start(2);
        assertEquals("壁纸", ((QMUITopBarLayout) main.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertTrue(main.findViewById(R.id.list).isShown());
    }

    @Test
    public void personalisedAdsSwitchChangesTogetherAndIsKept() {
        MainActivity main = start(4);
        ImageView icon = main.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(AdSettings.isPersonalizedEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        AdSettings.init(app);
        icon = start(4).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nearbyWifiListsScanStrongestFirst() throws Exception {
        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("Weak", "b1", "", -80, 2412),
                ShadowScanResult.newInstance("Strong", "b2", "", -40, 2412)));
        assertEquals("Strong  -40 dBm\nWeak  -80 dBm\n", show(ShowInterActivity.class, null));
    }

    @Test
    public void signalAndIpShowTheConnection() throws Exception {
        Intent type = new Intent().putExtra("type", 1);
        assertEquals("未连接WiFi", show(NetUtilActivity.class, type, null));
        connect("b1");
        assertTrue(show(NetUtilActivity.class, type, null).contains("-50 dBm\n信号等级：4/5"));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0500007f;
        dhcp.gateway = 0x0100007f;
        dhcp.dns1 = 0x0200007f;
        shadowOf(wifi).setDhcpInfo(dhcp);
        assertEquals("IP地址：127.0.0.5\n网关：127.0.0.1\nDNS：127.0.0.2",
                show(NetUtilActivity.class, type.putExtra("type", 3), null));
    }

    @Test
    public void securityCheckRatesTheConnectedNetwork() throws Exception {
        connect("b1");
        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("Other", "b2", "[WEP]", -40, 2412),
                ShadowScanResult.newInstance("Home", "b1", "[WPA2-PSK-CCMP][ESS]", -50, 2412)));
        assertEquals("Home\n加密方式：WPA2\n安全", show(WifiqaActivity.class, null));
    }

    @Test
    public void securityRules() {
        assertTrue(WifiqaActivity.rate("[RSN-SAE-CCMP][ESS]").startsWith("加密方式：WPA3\n安全"));
        assertTrue(WifiqaActivity.rate("[WPA-PSK-TKIP][ESS]").endsWith("WPA\n较弱"));
        assertTrue(WifiqaActivity.rate("[WEP][ESS]").endsWith("WEP\n不安全"));
        assertTrue(WifiqaActivity.rate("[ESS]").endsWith("不安全"));
    }

    @Test
    public void speedUpEndsOtherBackgroundProcesses() throws Exception {
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[] {app.getPackageName()}),
                new ActivityManager.RunningAppProcessInfo("a.b", 2, new String[] {"a.b"}),
                new ActivityManager.RunningAppProcessInfo("c.d", 3, new String[] {"c.d"})));
        assertTrue(show(WifijsActivity.class, null).startsWith("已结束 2 个后台进程\n加速前可用内存："));
    }

    @Test
    public void lanScanAndIntruderCheckListAnsweringNeighbours() throws Exception {
        connect("b1");
        String scan = show(IpActivity.class, null);
        assertTrue(scan.contains("127.0.0.1\n") && scan.endsWith("127.0.0.254") && !scan.contains("127.0.0.5\n"));
        assertTrue(show(CwjcActivity.class, null).startsWith("发现 253 台其他设备\n127.0.0.1\n"));
    }

    @Test
    public void speedTestDownloadsTheConfiguredFile() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18080), 0);
        server.createContext("/speedtest.bin", exchange -> {
            exchange.sendResponseHeaders(200, 4096);
            exchange.getResponseBody().write(new byte[4096]);
            exchange.close();
        });
        server.start();
        try {
            assertTrue(show(SpeedTestActivity.class, null).startsWith("已下载：" + Formatter.formatFileSize(app, 4096)));
        } finally {
            server.stop(0);
        }
        assertEquals("测速失败", show(SpeedTestActivity.class, null));
    }

    @Test
    public void toolsWorkOnTypedInput() throws Exception {
        assertEquals("1.00 MB/s\n1024.00 KB/s", show(ScaleActivity.class, "8"));
        assertTrue(show(YmjxActivity.class, "localhost").contains("127.0.0.1"));
        assertTrue(show(TimeActivity.class, "localhost").matches("(?s)第1次：\\d+ ms\n.*平均：\\d+ ms"));
        assertEquals("", show(TimeActivity.class, ""));
        assertEquals("请输入主机地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackSendsTheTextOrAsksForIt() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.button).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((TextView) feedback.findViewById(R.id.input)).setText("good");
        feedback.findViewById(R.id.button).performClick();
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("good", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyAndPhoneScreensShowTheirText() throws Exception {
        assertEquals(app.getString(R.string.privacy), show(PrivacyActivity.class, null));
        assertEquals(app.getString(R.string.agreement), show(PrivacyActivity.class, new Intent().putExtra("type", 1), null));
        ShadowBuild.setModel("Test Phone");
        assertTrue(show(ShowPhoneActivity.class, null).contains("型号：Test Phone\n"));
    }
}
