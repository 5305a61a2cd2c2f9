/*
 * Shows one of two fixed legal texts from string resources, chosen by the type extra.
 */
package wifi.jiasu.jeight.activty;

import android.content.Context;
import android.os.Bundle;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.base.BaseActivity;

/** Type 0: the privacy policy; type 1: the user agreement. */
public class PrivacyActivity extends BaseActivity {
    public static void start(Context context, int type) {
        start(context, PrivacyActivity.class, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as 0, the privacy policy; every other value shows the agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        init(privacy ? "隐私政策" : "用户协议");
        text.setText(privacy ? R.string.privacy : R.string.agreement);
    }
}
