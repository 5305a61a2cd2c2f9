/*
 * Base for the tool screens: init installs the shared layout and binds text and input, then
 * subclasses fill text directly, through connection(), or from work run by inBackground, and input
 * screens call showInput and override onInput. Both fields stay null until init runs, so it must
 * come before any of these calls.
 */
package wifi.jiasu.jeight.base;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.concurrent.Callable;

import wifi.jiasu.jeight.R;

/** A screen of the shared layout: a title over a text, with a field and a button where it takes input. */
public abstract class BaseActivity extends AppCompatActivity {
    protected TextView text;
    protected EditText input;

    /**
     * Screens read the value back from the type extra with getIntExtra.
     */
    protected static void start(Context context, Class<?> screen, int type) {
        context.startActivity(new Intent(context, screen).putExtra("type", type));
    }

    protected void init(String title) {
        setContentView(R.layout.activity_base);
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(title);
        text = findViewById(R.id.text);
        input = findViewById(R.id.input);
    }

    public WifiManager wifi() {
        return (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
    }

    /** The connected Wi-Fi, or null after saying that there is none. */
    protected WifiInfo connection() {
        WifiInfo info = wifi().getConnectionInfo();
        // A network id of -1 means no network is associated, even when info itself is present.
        if (info == null || info.getNetworkId() == -1) {
            text.setText("未连接WiFi");
            return null;
        }
        return info;
    }

    /** The button hands the field's text to onInput, or toasts hint when it is empty. */
    protected void showInput(String hint) {
        // The field and button are made visible only for screens that take input.
        input.setVisibility(View.VISIBLE);
        input.setHint(hint);
        View button = findViewById(R.id.button);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // Trimmed, so text of only spaces counts as empty.
            String value = input.getText().toString().trim();
            if (value.isEmpty()) {
                Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
            } else {
                onInput(value);
            }
        });
    }

    /**
     * Does nothing by default; input screens override it.
     */
    protected void onInput(String value) {
    }

    /** Runs work off the main thread and shows its text, or failure when it throws. */
    protected void inBackground(Callable<CharSequence> work, String failure) {
        new Thread(() -> {
            CharSequence result;
            try {
                // Any Exception, checked or not, turns into the failure text; Errors are not
                // caught here.
                result = work.call();
            } catch (Exception e) {
                result = failure;
            }
            // Copied into a final local because the lambda cannot capture result, which is
            // assigned in two places.
            CharSequence shown = result;
            // The text view is touched only on the UI thread.
            runOnUiThread(() -> text.setText(shown));
        }).start();
    }
}
