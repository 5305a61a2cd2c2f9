/*
 * Settings screen with a toggle for personalized recommendations and links to the feedback and
 * privacy screens. initData draws the toggle's icon from the AdSettings flag and shows the toggle
 * only on one release channel. viewClick dispatches each bound view by id. For the toggle, it
 * flips the AdSettings flag, swaps the icon and shows a toast.
 */
package wifi.jiasu.jeight.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.activty.FeedbackActivity;
import wifi.jiasu.jeight.activty.PrivacyActivity;
import wifi.jiasu.jeight.ad.AdSettings;
import wifi.jiasu.jeight.base.BaseFragment;

//设置
public class SettingFragment extends BaseFragment {

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("我的");
        // The icon follows the current AdSettings flag: the open icon when the flag is on, the
        // close icon when it is off.
        if (AdSettings.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // Compares the channel string resource to a fixed value. On any other channel the toggle
        // is set to GONE, which also removes its space from the layout.
        if("vivo".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // Both entries open PrivacyActivity and differ only in the number passed: 0 for
                // this one, 1 for policy.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.qib_user_notice:
                // The flag is read before it is written, so each tap inverts it. The icon and the
                // toast then describe the new state, not the old one.
                if (AdSettings.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
