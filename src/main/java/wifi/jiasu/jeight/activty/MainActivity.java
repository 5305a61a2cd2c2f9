/*
 * Hosts the five bottom tabs: it builds one equal-width label per title and swaps the matching
 * fragment into the container on each tap. TITLES and PAGES are parallel arrays, so entry i of one
 * must belong with entry i of the other.
 */
package wifi.jiasu.jeight.activty;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import wifi.jiasu.jeight.R;
import wifi.jiasu.jeight.fragment.*;

public class MainActivity extends AppCompatActivity {
    private static final String[] TITLES = {"首页", "WiFi", "壁纸", "工具箱", "我的"};
    private static final Class<?>[] PAGES = {
            HomeFragment.class, Tab2Frament.class, Tab3Frament.class, ToolFragment.class, SettingFragment.class};
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            int index = i;
            tab.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 splits the row evenly among the tabs; -2 is WRAP_CONTENT for
            // the height.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, -2, 1));
        }
        // After recreation the fragment manager restores the fragment that was shown, so the first
        // tab is chosen only on a fresh start.
        if (savedInstanceState == null) {
            select(0);
        }
    }

    @SuppressWarnings("unchecked")
    private void select(int index) {
        // Blue marks the chosen tab and grey all the others.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? 0xFF1E88E5 : 0xFF757575);
        }
        // The fragment manager creates the page from its class, with no arguments bundle.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, (Class<? extends Fragment>) PAGES[index], null).commit();
    }
}
