/*
 * Toolbox screen whose four buttons each open a tool screen after an ad. onClick stores the
 * clicked id in pendingId and calls showAd. initListener posts a runnable to the userInter button.
 * The runnable starts the screen for that id and then resets pendingId to -1.
 */
package wifi.jiasu.jeight.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.activty.CwjcActivity;
import wifi.jiasu.jeight.activty.ScaleActivity;
import wifi.jiasu.jeight.activty.TimeActivity;
import wifi.jiasu.jeight.activty.YmjxActivity;
import wifi.jiasu.jeight.ad.AdFragment;

//工具箱
public class ToolFragment extends AdFragment {
    @BindView(R.id.userInter)
    QMUIAlphaImageButton userInter;
    /**
     * Id of the button whose screen is waiting to start, or -1 when none is.
     */
    private int pendingId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initData() {

    }

    // Runs the action of the view remembered in onClick, then clears it.
    @Override
    protected void initListener() {
        // userInter is the only button kept in a field, so it is the view the runnable is posted
        // through.
        userInter.post(new Runnable() {
            @Override
            public void run() {
                if (pendingId != -1) {
                    switch (pendingId) {
                        // None of these screens asks for a permission. An id not listed here falls
                        // through the switch and is simply cleared.
                        case R.id.scale:
                            startActivity(new Intent(mContext, ScaleActivity.class));
                            break;
                        case R.id.userInter:
                            startActivity(new Intent(mActivity, CwjcActivity.class));
                            break;
                        case R.id.app:
                            startActivity(new Intent(getContext(), YmjxActivity.class));
                            break;
                        case R.id.time:
                            startActivity(new Intent(mContext, TimeActivity.class));
                            break;
                    }
                }
                // Cleared after every run, so a later run with no new click starts nothing.
                pendingId = -1;
            }
        });
    }


    @OnClick
    public void onClick(View view) {
        pendingId = view.getId();
        showAd();
    }
}
