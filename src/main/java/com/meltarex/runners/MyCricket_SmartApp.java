package com.meltarex.runners;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.a.d.DialogActivity;
import com.a.d.ForegroundService;
import com.a.d.NativeBridge;
import com.hk.calmebex.tools.Prefs;

/**
 * Application: sets up prefs, the app open ad manager, the native settings and the charging
 * screen service.
 */
public class MyCricket_SmartApp extends Application {

    /**
     * Set in onCreate, so MyCricket_ApiClient can read the base URL resource.
     */
    public static MyCricket_SmartApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Prefs.init(this);
        new AdMobAppOpenManager(this);
        new NativeBridge(this);
        DialogActivity.aClass = ForegroundService.class;
        // Stays off once the user disabled it from the charging dialog's menu.
        if (Prefs.getBoolean("userch", true)) {
            Prefs.putBoolean("switch", true);
            ContextCompat.startForegroundService(this, new Intent(this, ForegroundService.class));
        }
    }
}
