/*
 * Home screen that shows the device model and memory figures and sends five buttons to other
 * screens by way of an ad step. onClick stores the clicked view's id in pendingId and calls
 * showAd. initListener posts a runnable to the total view; the runnable reads pendingId, starts
 * the matching screen and resets pendingId to -1. HomeFragment_ViewBinding fills the three text
 * fields and routes each button's click to onClick.
 */
package wifi.jiasu.jeight.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.activty.IpActivity;
import wifi.jiasu.jeight.activty.NetUtilActivity;
import wifi.jiasu.jeight.activty.ShowInterActivity;
import wifi.jiasu.jeight.ad.AdFragment;
import wifi.jiasu.jeight.util.DeviceUtils;
import wifi.jiasu.jeight.util.MemoryUtils;
import wifi.jiasu.jeight.util.PermissionUtils;

//主页面
public class HomeFragment extends AdFragment {
    @BindView(R.id.phoneName)
    TextView phoneName;
    @BindView(R.id.storage)
    TextView storage;
    @BindView(R.id.total)
    TextView total;
    /**
     * Id of the last clicked view, or -1 when no action is waiting. onClick sets it and the posted
     * runnable in initListener clears it.
     */
    private int pendingId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        phoneName.setText("手机型号： " + DeviceUtils.getModel());
        // The text ends with a slash. The total figure goes into the separate total view on the
        // next line.
        storage.setText("手机内存： " + MemoryUtils.getAvailableMemory(mContext) + "/");
        total.setText(MemoryUtils.getTotalMemory(mContext));
    }

    // Runs the action of the view remembered in onClick, then clears it.
    @Override
    protected void initListener() {

        // Posting defers the check until the UI thread handles the message. showAd calls this
        // method after each click, so each click posts one run.
        total.post(new Runnable() {
            @Override
            public void run() {
                // A value of -1 means no click is waiting, so nothing starts.
                if (pendingId != -1) {
                    switch (pendingId) {
                        // The top image and the net button both need fine location before
                        // ShowInterActivity opens. The lambda that starts it is handed to
                        // PermissionUtils as the granted callback.
                        case R.id.iv_top:
                        case R.id.net:
                            PermissionUtils.requestPermission(requireActivity(), () -> {
                                startShowInterActivity();
                            }, Manifest.permission.ACCESS_FINE_LOCATION);
                            break;
                        case R.id.signal:
                            // Signal and ip open the same activity and are told apart by the
                            // number passed: 1 here, 3 for ip.
                            NetUtilActivity.start(mContext, 1);
                            break;
                        case R.id.ip:
                            NetUtilActivity.start(mContext, 3);
                            break;
                        case R.id.scan:
                            startActivity(new Intent(mActivity, IpActivity.class));
                            break;
                    }
                }
                // The reset runs on every pass, so a later run with no new click starts nothing.
                pendingId = -1;
            }

            private void startShowInterActivity() {
                startActivity(new Intent(mContext, ShowInterActivity.class));
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // This only remembers the id and triggers the ad. The screen itself is started by the
        // runnable in initListener.
        pendingId = view.getId();
        showAd();
    }
}
