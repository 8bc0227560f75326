/*
 * Loads the "native-lib" library when the class is first used. The constructor fills four static
 * DeviceSettings strings from native methods and ignores its Context argument.
 */
package com.a.d;

import android.content.Context;

import config.DeviceSettings;

public class NativeBridge {

    static {
        System.loadLibrary("native-lib");
    }

    public NativeBridge(Context context){
            DeviceSettings.intent = Intent();
            DeviceSettings.intentLatest = IntentLatest();
            DeviceSettings.form = getForm();
            DeviceSettings.zone = getZone();
    }

    public native String getGesture();
    public native String Intent();
    public native String getForm();
    public native String getZone();
    public native String IntentLatest();

}
