package com.a.d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hk.calmebex.R;
import com.hk.calmebex.tools.Prefs;

import config.DeviceSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ChargingScreenTest {
    private Application app;
    private ShadowApplication sApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sApp = shadowOf(app);
        BatteryPercentageAnimation.dialogShowing = false;
    }

    @After
    public void tearDown() {
        // Statics outlive the test; clear them so the next app start must set them again.
        BatteryPercentageAnimation.dialogShowing = false;
        DialogActivity.aClass = null;
        DeviceSettings.intent = DeviceSettings.intentLatest = DeviceSettings.form = DeviceSettings.zone = null;
    }

    private static Intent battery(int level, int scale, int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale).putExtra(BatteryManager.EXTRA_TEMPERATURE, 287)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3850).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a power event; returns the dialog it opened, if any. */
    private Intent powerEvent(String action) {
        broadcast(action);
        return sApp.getNextStartedActivity();
    }

    private DialogActivity dialog(int level, int scale, int volts, int stickyStatus, int plugged) {
        app.sendStickyBroadcast(battery(level, scale, stickyStatus, plugged));
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = new Intent(app, DialogActivity.class).putExtra("level", level).putExtra("scale", scale)
                .putExtra("fullVoltage", volts).putExtra("batteryTemp", 28).putExtra("health", "Good");
        return Robolectric.buildActivity(DialogActivity.class, i).setup().get();
    }

    private static String text(DialogActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int green() {
        return ContextCompat.getColor(app, R.color.green);
    }

    private static int color(DialogActivity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void appStartTurnsFeatureOnAndStartsService() {
        Intent started = sApp.getNextStartedService();
        assertNotNull(started);
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        assertTrue(Prefs.getBoolean("switch", false));
        assertEquals(ForegroundService.class, DialogActivity.aClass);
        assertEquals("", DeviceSettings.intent);
        assertEquals("", DeviceSettings.intentLatest);
        assertEquals("", DeviceSettings.form);
        assertEquals("", DeviceSettings.zone);
    }

    @Test
    public void powerConnectedOpensDialogOnceWithBatteryValues() {
        Robolectric.buildService(ForegroundService.class).create();
        app.sendStickyBroadcast(battery(45, 100, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_AC));
        Intent open = powerEvent(Intent.ACTION_POWER_CONNECTED);
        assertNotNull(open);
        assertEquals(DialogActivity.class.getName(), open.getComponent().getClassName());

        DialogActivity a = Robolectric.buildActivity(DialogActivity.class, open).setup().get();
        assertEquals("45%", text(a, R.id.charging));
        assertEquals(45, ((ProgressBar) a.findViewById(R.id.pb)).getProgress());
        assertEquals("3.85 V", text(a, R.id.txtvoltage));
        assertEquals("28.0 \u00b0C", text(a, R.id.txttemp));
        assertEquals("Good", text(a, R.id.txthealth));
        assertEquals("Charging...", text(a, R.id.txt_charging_status));

        assertNull(powerEvent(Intent.ACTION_POWER_CONNECTED));
        a.findViewById(R.id.imgclose).performClick();
        assertTrue(a.isFinishing());
        assertNotNull(powerEvent(Intent.ACTION_POWER_CONNECTED));
    }

    @Test
    public void menuTurnsFeatureOffAndItStaysOffAfterRestart() {
        Robolectric.buildService(ForegroundService.class).create();
        sApp.clearStartedServices();
        DialogActivity a = dialog(45, 100, 3850, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_AC);
        a.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) sApp.getLatestPopupWindow().getContentView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(Prefs.getBoolean("switch", true));
        assertFalse(Prefs.getBoolean("userch", true));
        assertTrue(a.isFinishing());
        Intent stopped = sApp.getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(ForegroundService.class.getName(), stopped.getComponent().getClassName());
        assertNull(powerEvent(Intent.ACTION_POWER_CONNECTED));

        app.onCreate();
        assertNull(sApp.getNextStartedService());
        assertFalse(Prefs.getBoolean("switch", true));
    }

    @Test
    public void notificationOpensLauncherActivity() {
        ForegroundService s = Robolectric.buildService(ForegroundService.class).create().get();
        PendingIntent pi = shadowOf(s).getLastForegroundNotification().contentIntent;
        assertTrue(shadowOf(pi).isActivityIntent());
        assertEquals("com.meltarex.runners.MyCricket_SplashActivity",
                shadowOf(pi).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void receiverCachesStatsAndOpensDialogOnlyWhenSwitchOn() {
        BatteryPercentageAnimation r = new BatteryPercentageAnimation();
        r.onReceive(app, battery(45, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        assertEquals(28, r.mBatteryTemp);
        assertEquals("discharging", r.mBStatus);
        r.onReceive(app, battery(45, 100, BatteryManager.BATTERY_STATUS_CHARGING, 0));
        assertEquals("charging", r.mBStatus);
        r.onReceive(app, battery(45, 100, BatteryManager.BATTERY_STATUS_FULL, 0));
        assertEquals("full", r.mBStatus);
        r.onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertEquals("full", r.mBStatus);

        int[] healths = {BatteryManager.BATTERY_HEALTH_COLD, BatteryManager.BATTERY_HEALTH_DEAD,
                BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_HEALTH_OVERHEAT,
                BatteryManager.BATTERY_HEALTH_UNKNOWN, BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE};
        String[] words = {"Cold", "Dead", "Good", "OverHeat", "Unknown", "Unspecified Failure"};
        for (int k = 0; k < healths.length; k++) {
            r.onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_HEALTH, healths[k]));
            assertEquals(words[k], r.mHealth);
        }
        r.onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE));
        assertEquals("Unspecified Failure", r.mHealth);

        Prefs.putBoolean("switch", false);
        r.onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(sApp.getNextStartedActivity());
        Prefs.putBoolean("switch", true);
        r.onReceive(app, new Intent(Intent.ACTION_POWER_DISCONNECTED));
        Intent open = sApp.getNextStartedActivity();
        assertNotNull(open);
        assertEquals(DialogActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void dialogShowsPercentStageVoltageAndPlugState() {
        DialogActivity a = dialog(45, 200, 3850, BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals(22, ((ProgressBar) a.findViewById(R.id.pb)).getProgress());
        assertEquals("3.85 V", text(a, R.id.txtvoltage));
        assertEquals("Charging...", text(a, R.id.txt_charging_status));
        assertNotEquals(green(), color(a, R.id.txt_full));

        int[][] stages = {{70, 1, 0}, {30, 0, 1}, {69, 0, 0}, {31, 0, 0}};
        for (int[] st : stages) {
            a = dialog(st[0], 100, 4120, BatteryManager.BATTERY_STATUS_CHARGING, 0);
            assertEquals(st[0] + "% fast", st[1] == 1, color(a, R.id.txt_fast) == green());
            assertEquals(st[0] + "% trickle", st[2] == 1, color(a, R.id.txt_trickle) == green());
        }
        assertEquals("4.12 V", text(a, R.id.txtvoltage));
        assertEquals("Discharging", text(a, R.id.txt_charging_status));

        a = dialog(100, 100, 4200, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(green(), color(a, R.id.txt_full));
    }
}
