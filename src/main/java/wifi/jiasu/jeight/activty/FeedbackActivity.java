/*
 * Collects feedback through the shared input field and hands it to whichever app the user picks
 * from the system share sheet, then closes.
 */
package wifi.jiasu.jeight.activty;

import android.content.Intent;
import android.os.Bundle;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("意见反馈");
        showInput("请输入您的意见");
    }

    @Override
    protected void onInput(String feedback) {
        // Reached only with non-empty trimmed text, because showInput toasts the hint instead.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, feedback);
        startActivity(Intent.createChooser(send, "意见反馈"));
        // Finishing right after launching the chooser takes this screen off the back stack.
        finish();
    }
}
