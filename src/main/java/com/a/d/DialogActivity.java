/*
 * Shows a battery summary screen with a native ad, using the extras sent by
 * BatteryPercentageAnimation and a fresh read of the sticky battery-changed broadcast. The close
 * button and onDestroy both clear BatteryPercentageAnimation.dialogShowing, which lets the
 * receiver open the next dialog. The popup menu's enable item turns the feature off in Prefs and
 * stops the service whose class is held in the static aClass. That field must be set before the
 * item is chosen.
 */
package com.a.d;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.hk.calmebex.R;
import com.hk.calmebex.ads.SmartNativeAd;
import com.hk.calmebex.tools.Prefs;

import java.text.DecimalFormat;

public class DialogActivity extends AppCompatActivity {
    private TextView txtvoltage, txthealth, txttemp, charging, txtfast, txtfull, txttrickle;
    private ImageView imgclose,iv_more;
    private ProgressBar pb;
    private TextView txt_charging_status;
    /**
     * Only its class matters here: the menu handler instantiates it just to build the stopService
     * intent.
     */
    public static Class aClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

        SmartNativeAd nativeAd = new SmartNativeAd(this);
        nativeAd.loadNativeAd(findViewById(R.id.ad_view_container));
        nativeAd.showNativeAd();

        imgclose = findViewById(R.id.imgclose);
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this reset, the receiver would show no further dialogs until onDestroy
                // runs.
                BatteryPercentageAnimation.dialogShowing = false;
                finish();
            }
        });
        iv_more = findViewById(R.id.iv_more);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(DialogActivity.this, iv_more);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.dialog, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Only the enable item acts, and only while "switch" is true. Every item
                        // still returns true, marking the click as consumed.
                        if (menuItem.getItemId() == R.id.enable) {
                            boolean swch = Prefs.getBoolean("switch", false);
                            if (swch) {
                                Prefs.putBoolean("userch", false);
                                Prefs.putBoolean("switch", false);
                                BatteryPercentageAnimation.dialogShowing = false;

                                try {
                                    // newInstance needs an accessible no-argument constructor. Its
                                    // two checked exceptions are only printed, and finish still
                                    // runs afterwards.
                                    Object object = aClass.newInstance();
                                    stopService(new Intent(DialogActivity.this, object.getClass()));
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InstantiationException e) {
                                    e.printStackTrace();
                                }
                                finish();

                            }

                        }
                        return true;
                    }
                });
                popup.show();

            }
        });

        Intent intent = getIntent();
        int level = intent.getIntExtra("level", 0);
        int scale = getIntent().getIntExtra("scale", -1);
        int millivolts = getIntent().getIntExtra("fullVoltage", 0);
        // Float division keeps the fraction before the cast: level 45 and scale 100 give 45. A
        // missing scale (-1) makes it negative. A scale of 0 gives Integer.MAX_VALUE, or 0 when
        // the level is also 0.
        int percent = (int) ((level / (float) scale) * 100);
        DecimalFormat df = new DecimalFormat();
        // Allows at most two decimals with rounding, so 3857 mV is shown as "3.86" and 4200 mV as
        // "4.2".
        df.applyPattern(".##");
        float v = millivolts;
        String voltage = df.format(v / 1000);
        String hl = getIntent().getStringExtra("health");
        // The receiver already dropped the tenths, so a value of 32 is shown as "32.0 °C".
        float temp = getIntent().getIntExtra("batteryTemp", 0);
        charging = findViewById(R.id.charging);
        // Shows the raw level, not the computed percent. The two match only when scale is 100.
        charging.setText(level + "%");
        pb = findViewById(R.id.pb);
        pb.setProgress(percent);
        txtvoltage = findViewById(R.id.txtvoltage);
        txtvoltage.setText(voltage + " V");
        txthealth = findViewById(R.id.txthealth);
        txthealth.setText(hl + "");
        txttemp = findViewById(R.id.txttemp);
        txttemp.setText(temp + " \u00b0C");
        txtfast = findViewById(R.id.txt_fast);
        txtfull = findViewById(R.id.txt_full);
        txttrickle = findViewById(R.id.txt_trickle);
        txt_charging_status = findViewById(R.id.txt_charging_status);

        // At 70% or more the fast label turns green, at 30% or less the trickle label. Values from
        // 31 to 69 highlight neither. Both checks apply only above API 21.
        if (percent >= 70) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                txtfast.setTextColor(getResources().getColor(R.color.green));

            }
        } else if (percent <= 30) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                txttrickle.setTextColor(getResources().getColor(R.color.green));
            }
        }
        // With a null receiver, this returns the current sticky battery intent without registering
        // anything. The full and plug states below therefore reflect now, not the time the extras
        // were sent.
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isFull = status == BatteryManager.BATTERY_STATUS_FULL;
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

        // Unlike the percentage highlights, this has no API-level check.
        if (isFull) {
            txtfull = findViewById(R.id.txt_full);
            txtfull.setTextColor(getResources().getColor(R.color.green));
        }

        // Any other plug value, including wireless or -1 when nothing is plugged in, is shown as
        // "Discharging".
        if (usbCharge || acCharge) {
            txt_charging_status.setText("Charging...");
        } else {
            txt_charging_status.setText("Discharging");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BatteryPercentageAnimation.dialogShowing = false;

    }


}
