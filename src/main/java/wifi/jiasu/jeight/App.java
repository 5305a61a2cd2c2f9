/*
 * Loads the ad preference store once at process start, so later reads never meet an unset field.
 */
package wifi.jiasu.jeight;

import android.app.Application;

import wifi.jiasu.jeight.ad.AdSettings;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdSettings.init(this);
    }
}
