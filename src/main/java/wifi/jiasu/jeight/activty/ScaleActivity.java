/*
 * Converts a bandwidth typed in megabits per second into megabytes and kilobytes per second.
 */
package wifi.jiasu.jeight.activty;

import android.os.Bundle;

import java.util.Locale;

import wifi.jiasu.jeight.base.BaseActivity;

public class ScaleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init("带宽换算");
        showInput("请输入带宽（Mbps）");
    }

    @Override
    protected void onInput(String value) {
        try {
            // Eight bits per byte and 1024 KB per MB: input 8 gives 1.00 MB/s and 1024.00 KB/s;
            // Locale.US keeps the decimal point a dot.
            double megabytes = Double.parseDouble(value) / 8;
            text.setText(String.format(Locale.US, "%.2f MB/s\n%.2f KB/s", megabytes, megabytes * 1024));
        } catch (NumberFormatException e) {
            text.setText("请输入数字");
        }
    }
}
