/*
 * Screen with a set of image buttons that each open a tool screen after an ad. onClick maps the
 * clicked button to an index in pendingIndex and calls showAd, and ignores any other view.
 * initListener switches on that index. It asks for fine location before the three wifi screens and
 * opens the feedback and phone screens directly. The switch runs right away on the calling thread
 * instead of being posted to a view.
 */
package wifi.jiasu.jeight.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.activty.FeedbackActivity;
import wifi.jiasu.jeight.activty.ShowPhoneActivity;
import wifi.jiasu.jeight.activty.SpeedTestActivity;
import wifi.jiasu.jeight.activty.WifijsActivity;
import wifi.jiasu.jeight.activty.WifiqaActivity;
import wifi.jiasu.jeight.ad.AdFragment;
import wifi.jiasu.jeight.util.PermissionUtils;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.qibsm)
    QMUIAlphaImageButton qibsm;
    @BindView(R.id.ivbg)
    ImageView ivbg;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.ivbg2)
    ImageView ivbg2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.qib5)
    QMUIAlphaImageButton qib5;
    /**
     * Index chosen by the last click: 0 to 4 for qib1 to qib5, 5 for qibsm, and -1 before any
     * click.
     */
    int pendingIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initData() {

    }

    // Runs the action for the button index chosen in onClick.
    @Override
    protected void initListener() {
        // Any value other than 0 to 4, including the initial -1, matches no case and starts
        // nothing.
        switch (pendingIndex) {
            case 0:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case 1:
                // Cases 1 to 3 share one pattern: request ACCESS_FINE_LOCATION, then start the
                // activity from onGranted, so the screen opens only through PermissionUtils'
                // granted callback.
                PermissionUtils.requestPermission(requireActivity(), new PermissionUtils.Callback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(mActivity, WifiqaActivity.class));
                    }
                },Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case 2:
                //网络测速
                PermissionUtils.requestPermission(requireActivity(), new PermissionUtils.Callback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(mActivity, SpeedTestActivity.class));
                    }
                },Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case 3:
                PermissionUtils.requestPermission(requireActivity(), new PermissionUtils.Callback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(mActivity, WifijsActivity.class));
                    }
                },Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case 4:
                // Like case 0, this opens without any permission request.
                ShowPhoneActivity.start(mActivity, 0);
                break;
        }
    }


    @OnClick
    public void onClick(View view) {
        // Maps view ids to small indices that initListener switches on. The mapping must stay in
        // step with the cases there.
        switch (view.getId()) {
            case R.id.qib1:
                pendingIndex = 0;
                break;
            case R.id.qib2:
                pendingIndex = 1;
                break;
            case R.id.qib3:
                pendingIndex = 2;
                break;
            case R.id.qib4:
                pendingIndex = 3;
                break;
            case R.id.qib5:
                pendingIndex = 4;
                break;
            case R.id.qibsm:
                pendingIndex = 5;
                break;
            // Any other id returns early, so no ad is shown and pendingIndex keeps its previous
            // value.
            default:
                return;
        }
        // This is reached only after a listed button has set the index.
        showAd();

    }
}
