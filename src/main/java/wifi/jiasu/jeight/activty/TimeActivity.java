package wifi.jiasu.jeight.activty;

import android.os.Bundle;

import java.net.InetAddress;

import wifi.jiasu.jeight.base.BaseActivity;

/** 网络延迟: times a few reachability tries to the host that the user types. */
public class TimeActivity extends BaseActivity {
    private static final int TRIES = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("网络延迟");
        showInput("请输入主机地址");
    }

    @Override
    protected void onInput(String host) {
        inBackground(() -> {
            InetAddress address = InetAddress.getByName(host);
            StringBuilder result = new StringBuilder();
            long total = 0;
            for (int i = 1; i <= TRIES; i++) {
                long start = System.nanoTime();
                if (!address.isReachable(1000)) {
                    return result.append("第").append(i).append("次：超时");
                }
                long ms = (System.nanoTime() - start) / 1_000_000;
                total += ms;
                result.append("第").append(i).append("次：").append(ms).append(" ms\n");
            }
            return result.append("平均：").append(total / TRIES).append(" ms");
        }, "超时");
    }
}
