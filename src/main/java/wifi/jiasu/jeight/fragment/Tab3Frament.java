/*
 * Screen whose only setup is giving its top bar a title. It binds a top bar and a list, and its
 * listener hook is empty.
 */
package wifi.jiasu.jeight.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.ad.AdFragment;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        topbar.setTitle("壁纸");
    }

    @Override
    protected void initListener() {

    }
}
