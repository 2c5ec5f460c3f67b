/*
 * Stand-in for App Inventor's AppInventorCompatActivity, the activity under every form. Classic
 * mode keeps the platform's light theme with its action bar, which shows the form's Title; out of
 * classic mode the form draws no title bar.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Extends the platform Activity, unlike App Inventor's class, which extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean newClassicMode) {
        classicMode = newClassicMode;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        if (!classicMode) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(icicle);
    }
}
