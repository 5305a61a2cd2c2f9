/*
 * Base for tab fragments: onCreateView inflates the subclass layout, binds its Butter Knife views
 * and then calls initData, and onDestroyView releases the binding.
 */
package wifi.jiasu.jeight.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if the fragment is not attached; both context fields point at the host activity.
        mActivity = requireActivity();
        mContext = mActivity;
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initData, so the bound views are ready when it runs.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
