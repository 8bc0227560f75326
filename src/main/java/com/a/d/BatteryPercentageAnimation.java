/*
 * Listens for battery broadcasts, keeps the latest level, scale, temperature, voltage, status and
 * health in instance fields, and opens DialogActivity with those values as extras when power is
 * connected or disconnected. Every broadcast first goes through updateStats, which only acts on
 * battery-changed events. The dialog opens only while the "switch" preference is true and the
 * static dialogShowing flag is clear. DialogActivity resets that flag when it is dismissed.
 */
package com.a.d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.hk.calmebex.tools.Prefs;

public class BatteryPercentageAnimation extends BroadcastReceiver {
   public String speed = "";
   // Caches the latest battery values from a battery-changed broadcast
   private void updateStats(String action, Intent intent)
   {
         if(action.equals(Intent.ACTION_BATTERY_CHANGED))
         {
             mLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL,0);
             mScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
             // The extra is in tenths of a degree, and integer division drops the fraction, so 325
             // becomes 32.
             mBatteryTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,0) / 10;
             mVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE,0);
             mDeviceStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
             // Status values other than these three leave mBStatus at its previous value.
             if(mDeviceStatus == BatteryManager.BATTERY_STATUS_DISCHARGING)
                 mBStatus = "discharging";
             if(mDeviceStatus == BatteryManager.BATTERY_STATUS_CHARGING)
                 mBStatus="charging";
             if(mDeviceStatus == BatteryManager.BATTERY_STATUS_FULL)
                 mBStatus = "full";
             // A missing extra gives 0, which matches none of the checks below, so mHealth keeps
             // its previous value.
             int  health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
             if(health == BatteryManager.BATTERY_HEALTH_COLD)
                 mHealth = "Cold";
             if(health ==  BatteryManager.BATTERY_HEALTH_DEAD)
                 mHealth = "Dead";
             if(health == BatteryManager.BATTERY_HEALTH_GOOD)
                 mHealth = "Good";
             if(health ==  BatteryManager.BATTERY_HEALTH_OVERHEAT)
                 mHealth = "OverHeat";
             if(health ==  BatteryManager.BATTERY_HEALTH_UNKNOWN)
                 mHealth = "Unknown";
             if(health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE)
                 mHealth = "Unspecified Failure";
         }
   }
   @Override
   public void onReceive(Context context,Intent intent)
   {
      String action = intent.getAction();
      updateStats(action, intent);
      // The stats above are refreshed even when the feature is off. Only the dialog launch depends
      // on this preference.
      boolean swch=Prefs.getBoolean("switch",false);
      if(swch){
         if (action == Intent.ACTION_POWER_CONNECTED)
         {
            // dialogShowing is static and shared with DialogActivity, which clears it on close,
            // destroy or disable. While it is set, further power events open no new dialog.
            if(dialogShowing==false)
            {
               // The flag is set before startActivity, so a power event that arrives before the
               // activity is up does not start a second dialog.
               dialogShowing=true;
               Intent i=new Intent(context,DialogActivity.class);
               // These extras come from this object's fields as last set by updateStats. If it
               // never handled a battery-changed event, they still hold their initial values.
               i.putExtra("level",mLevel);
               i.putExtra("scale",mScale);
               i.putExtra("battrystatus",mBStatus);
               i.putExtra("batteryTemp",mBatteryTemp);
               i.putExtra("health",mHealth);
               i.putExtra("fullVoltage",mVoltage);
               i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(i);
            }

         }  else if (action == Intent.ACTION_POWER_DISCONNECTED)
         {
            // Same launch and extras as the connected branch. Only the triggering action differs.
            if(dialogShowing==false)
            {
               dialogShowing=true;
               Intent i=new Intent(context,DialogActivity.class);
               i.putExtra("level",mLevel);
               i.putExtra("scale",mScale);
               i.putExtra("battrystatus",mBStatus);
               i.putExtra("batteryTemp",mBatteryTemp);
               i.putExtra("health",mHealth);
               i.putExtra("fullVoltage",mVoltage);
               i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(i);

            }
         }
      }
   }
   /**
    * mScale starts at 0, but updateStats reads it with a default of -1.
    */
   public int  mLevel=0 , mScale=0 ;
   public int mBatteryTemp=0;
   public int mDeviceStatus;
   public String mHealth="";
   public String mBStatus="";
   public static  boolean dialogShowing=false;
   public int mVoltage;


}
