/*
 * Gives tab fragments an ad gate: showAd passes the stored personalisation choice to the ad SDK,
 * and subclasses put their navigation in initListener.
 */
package wifi.jiasu.jeight.ad;

import com.ad.sdk.InterstitialAd;

import wifi.jiasu.jeight.base.BaseFragment;

/** A tab whose taps go through an interstitial ad; initListener runs the remembered action once it closes. */
public abstract class AdFragment extends BaseFragment {
    protected abstract void initListener();

    protected void showAd() {
        InterstitialAd.show(mActivity, AdSettings.isPersonalizedEnabled(), this::initListener);
    }
}
