package config;

/**
 * Values filled by com.a.d.NativeBridge from the native library.
 */
public class DeviceSettings {
    public static String intent;
    public static String intentLatest;
    public static String form;
    public static String zone;
}
