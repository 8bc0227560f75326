/*
 * Keeps the ad unit keys for several ad networks and hands one back each time a caller asks for a
 * key of a given ad format. Each AdMob and Facebook format has a list of keys stored in Prefs and
 * a size counter. Its getter reloads the list from Prefs and returns a random entry whose index is
 * below the counter. Its setter adds a key to the in-memory list only if absent, then writes the
 * whole list back. Unity and StartApp keys are single strings held only in memory, and the network
 * priority order is a separate Prefs list.
 */
package com.hk.calmebex.ads.internal.utils;

import com.hk.calmebex.tools.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static state and methods, so every caller in the process shares the same lists,
 * counters and strings.
 */
public class KeyManager {

    /**
     * In-memory copy of the network order; entries keep the order of their first
     * setAdNetworkPriority call, and repeated names are ignored.
     */
    public static final List<String> adNetworkPriority = new ArrayList<>();

    /**
     * Replaced by the list read from Prefs on each getter call, so a later setter appends to
     * whatever Prefs last returned rather than to a fresh list.
     */
    public static List<String> adMobBannerKeys = new ArrayList<>();
    public static List<String> adMobInterstitialKeys = new ArrayList<>();
    public static List<String> adMobNativeKeys = new ArrayList<>();
    public static List<String> adMobRewardKeys = new ArrayList<>();
    public static List<String> adMobAppOpenKeys = new ArrayList<>();

    /**
     * Same pattern as the AdMob lists, except fbNativeBannerKeys, whose getter reads the field
     * directly without reloading it from Prefs.
     */
    public static List<String> fbBannerKeys = new ArrayList<>();
    public static List<String> fbInterstitialKeys = new ArrayList<>();
    public static List<String> fbNativeKeys = new ArrayList<>();
    public static List<String> fbNativeBannerKeys = new ArrayList<>();
    public static List<String> fbMediumRectangleKeys = new ArrayList<>();
    public static List<String> fbRewardKeys = new ArrayList<>();

    /**
     * Unity keys start empty and are never persisted, so they hold a value only after a setter
     * runs in the current process.
     */
    public static String unityBannerKey = "";
    public static String unityInterstitialKey = "";
    public static String unityRewardKey = "";
    public static String unityAppKey = "";

    /**
     * Also memory-only; empty until setStartAppKey is called.
     */
    public static String startAppKey = "";

    /**
     * Each counter is the exclusive upper bound for the random index in its getter. A value of 0
     * makes every getter except getFbBannerKey return an empty string. A value larger than the
     * stored list can produce an out-of-range index.
     */
    public static int AM_BANNER_SIZE = 0;
    public static int AM_INTERSTITIAL_SIZE = 0;
    public static int AM_NATIVE_SIZE = 0;
    public static int AM_REWARD_SIZE = 0;
    public static int AM_APP_OPEN_SIZE = 0;
    public static int FB_BANNER_SIZE = 0;
    public static int FB_INTERSTITIAL_SIZE = 0;
    public static int FB_NATIVE_SIZE = 0;
    public static int FB_NATIVE_BANNER_SIZE = 0;
    public static int FB_MEDIUM_RECTANGLE_SIZE = 0;
    public static int FB_REWARD_SIZE = 0;

    /**
     * Fixed AdMob ad unit IDs kept as constants; the getters below never fall back to them.
     */
    public static final String TEST_AM_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static final String TEST_AM_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String TEST_AM_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static final String TEST_AM_REWARD = "ca-app-pub-3940256099942544/5224354917";
    public static final String TEST_AM_APP_OPEN = "ca-app-pub-3940256099942544/3419835294";


    public static final String TEST_FB_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String TEST_FB_INTERSTITIAL = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String TEST_FB_NATIVE = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String TEST_FB_REWARD = "VID_HD_16_9_15S_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String TEST_FB_NATIVE_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String TEST_FB_MEDIUM_RECTANGLE = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    /**
     * Not final, unlike the constants above, so these Unity values can be reassigned at runtime.
     */
    public static String TEST_UNITY_BANNER = "banner";
    public static String TEST_UNITY_REWARD = "rewardedVideo";
    public static String TEST_UNITY_INTERSTITIAL = "interstitial";
    public static String TEST_UNITY_KEY = "YOUR_UNITY_GAME_ID";

    /**
     * Reads the stored order directly from Prefs. The cast throws ClassCastException if Prefs
     * returns a List that is not an ArrayList.
     */
    public static ArrayList<String> getAdNetworkPriority() {
        return (ArrayList) Prefs.getList("AD_NETWORK_PRIORITY");
    }

    /**
     * Adding an existing name changes neither the position nor the count. For example, calls with
     * A, B, A store [A, B].
     */
    public static void setAdNetworkPriority(String key) {

        if (!adNetworkPriority.contains(key)) {
            adNetworkPriority.add(key);
        }

        // Rewrites the entire stored list on every call, even when the key was already present.
        Prefs.putList("AD_NETWORK_PRIORITY", adNetworkPriority);
    }


    /**
     * Gated on AM_BANNER_SIZE, so a stored list is ignored until the counter is positive.
     */
    public static String getAdMobBannerKey() {

        if (AM_BANNER_SIZE > 0) {
            try {
                // Assigns the field, so the Prefs copy also becomes the list later used by
                // setAdMobBannerKey.
                adMobBannerKeys = Prefs.getList("LIVE_AM_BANNER");
                // The index comes from the counter, not the list length. With AM_BANNER_SIZE 3 and
                // two stored keys, a random 0.8 gives index 2, get throws, and the catch below
                // returns key 0.
                if (adMobBannerKeys != null && adMobBannerKeys.size() > 0)
                    return adMobBannerKeys.get(getNextId(AM_BANNER_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                // Fallback for any exception in the try block. It still needs a non-empty list,
                // otherwise control reaches the empty-string return.
                if (adMobBannerKeys != null && adMobBannerKeys.size() > 0)
                    return adMobBannerKeys.get(0);

            }
        }

        // Empty string means no key; reached when the counter is 0, or the list is null or empty.
        return "";
    }

    /**
     * Adds to the in-memory list, then persists it, so the stored list matches memory after each
     * call.
     */
    public static void setAdMobBannerKey(String key) {
        if (!adMobBannerKeys.contains(key)) {
            adMobBannerKeys.add(key);
        }
        Prefs.putList("LIVE_AM_BANNER", adMobBannerKeys);

    }

    /**
     * Same flow as getAdMobBannerKey, using the LIVE_AM_INTERSTITIAL list and
     * AM_INTERSTITIAL_SIZE.
     */
    public static String getAdMobInterstitialKey() {
        if (AM_INTERSTITIAL_SIZE > 0) {
            try {
                adMobInterstitialKeys = Prefs.getList("LIVE_AM_INTERSTITIAL");
                if (adMobInterstitialKeys != null && adMobInterstitialKeys.size() > 0)
                    return adMobInterstitialKeys.get(getNextId(AM_INTERSTITIAL_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (adMobInterstitialKeys != null && adMobInterstitialKeys.size() > 0)
                    return adMobInterstitialKeys.get(0);
            }
        }

        return "";
    }

    public static void setAdMobInterstitialKey(String key) {
        if (!adMobInterstitialKeys.contains(key)) {
            adMobInterstitialKeys.add(key);
        }
        Prefs.putList("LIVE_AM_INTERSTITIAL", adMobInterstitialKeys);
    }

    /**
     * Same counter-gated random pick, using LIVE_AM_NATIVE and AM_NATIVE_SIZE.
     */
    public static String getAdMobNativeKey() {
        if (AM_NATIVE_SIZE > 0) {
            try {
                adMobNativeKeys = Prefs.getList("LIVE_AM_NATIVE");
                if (adMobNativeKeys != null && adMobNativeKeys.size() > 0)
                    return adMobNativeKeys.get(getNextId(AM_NATIVE_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (adMobNativeKeys != null && adMobNativeKeys.size() > 0)
                    return adMobNativeKeys.get(0);

            }
        }

        return "";
    }

    public static void setAdMobNativeKey(String key) {
        if (!adMobNativeKeys.contains(key)) {
            adMobNativeKeys.add(key);
        }
        Prefs.putList("LIVE_AM_NATIVE", adMobNativeKeys);
    }


    /**
     * Same counter-gated random pick, using LIVE_AM_REWARD and AM_REWARD_SIZE.
     */
    public static String getAdMobRewardKey() {
        if (AM_REWARD_SIZE > 0) {
            try {
                adMobRewardKeys = Prefs.getList("LIVE_AM_REWARD");
                if (adMobRewardKeys != null && adMobRewardKeys.size() > 0)
                    return adMobRewardKeys.get(getNextId(AM_REWARD_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (adMobRewardKeys != null && adMobRewardKeys.size() > 0)
                    return adMobRewardKeys.get(0);

            }
        }

        return "";

    }

    public static void setAdMobRewardKey(String key) {
        if (!adMobRewardKeys.contains(key)) {
            adMobRewardKeys.add(key);
        }
        Prefs.putList("LIVE_AM_REWARD", adMobRewardKeys);
    }

    /**
     * Same counter-gated random pick, using LIVE_AM_APP_OPEN and AM_APP_OPEN_SIZE.
     */
    public static String getAdMobAppOpenKey() {
        if (AM_APP_OPEN_SIZE > 0) {

            try {
                adMobAppOpenKeys = Prefs.getList("LIVE_AM_APP_OPEN");
                if (adMobAppOpenKeys != null && adMobAppOpenKeys.size() > 0)
                    return adMobAppOpenKeys.get(getNextId(AM_APP_OPEN_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (adMobAppOpenKeys != null && adMobAppOpenKeys.size() > 0)
                    return adMobAppOpenKeys.get(0);

            }
        }

        return "";
    }

    public static void setAdMobAppOpenKey(String key) {
        if (!adMobAppOpenKeys.contains(key)) {
            adMobAppOpenKeys.add(key);
        }
        Prefs.putList("LIVE_AM_APP_OPEN", adMobAppOpenKeys);
    }


    /**
     * Unlike the other list getters, this one is not gated on its counter. With FB_BANNER_SIZE 0,
     * getNextId returns 0 and the first stored key is returned.
     */
    public static String getFbBannerKey() {

        // Loaded before the null check and outside the try block.
        fbBannerKeys = Prefs.getList("LIVE_FB_BANNER");

        if (fbBannerKeys != null) {
            try {
                if (fbBannerKeys.size() > 0)
                    return fbBannerKeys.get(getNextId(FB_BANNER_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                // Checks only for null, because the size check above already keeps an empty list
                // out of the try path.
                if (fbBannerKeys != null)
                    return fbBannerKeys.get(0);

            }
        }

        return "";
    }

    /**
     * Appends to the list that the last getFbBannerKey call loaded from Prefs, then stores it.
     */
    public static void setFbBannerKey(String key) {
        if (!fbBannerKeys.contains(key)) {
            fbBannerKeys.add(key);
        }
        Prefs.putList("LIVE_FB_BANNER", fbBannerKeys);
    }

    /**
     * Same counter-gated random pick, using LIVE_FB_NATIVE and FB_NATIVE_SIZE.
     */
    public static String getFbNativeKey() {

        if (FB_NATIVE_SIZE > 0) {
            try {
                fbNativeKeys = Prefs.getList("LIVE_FB_NATIVE");
                if (fbNativeKeys != null && fbNativeKeys.size() > 0)
                    return fbNativeKeys.get(getNextId(FB_NATIVE_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (fbNativeKeys != null && fbNativeKeys.size() > 0)
                    return fbNativeKeys.get(0);

            }
        }

        return "";
    }

    public static void setFbNativeKey(String key) {
        if (!fbNativeKeys.contains(key)) {
            fbNativeKeys.add(key);
        }
        Prefs.putList("LIVE_FB_NATIVE", fbNativeKeys);
    }

    /**
     * Uses the in-memory fbNativeBannerKeys, which only setFbNativeBannerKey fills in this class.
     * Keys written under LIVE_FB_NATIVE_BANNER are not read back here.
     */
    public static String getFbNativeBannerKey() {

        if (FB_NATIVE_BANNER_SIZE > 0) {
            try {
                // As with the other getters, an index beyond the list size is caught and the first
                // key is returned instead.
                if (fbNativeBannerKeys != null && fbNativeBannerKeys.size() > 0)
                    return fbNativeBannerKeys.get(getNextId(FB_NATIVE_BANNER_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (fbNativeBannerKeys != null && fbNativeBannerKeys.size() > 0)
                    return fbNativeBannerKeys.get(0);

            }
        }

        return "";
    }

    public static void setFbNativeBannerKey(String key) {
        if (!fbNativeBannerKeys.contains(key)) {
            fbNativeBannerKeys.add(key);
        }
        Prefs.putList("LIVE_FB_NATIVE_BANNER", fbNativeBannerKeys);
    }

    /**
     * Same counter-gated random pick, using LIVE_FB_INTERSTITIAL and FB_INTERSTITIAL_SIZE.
     */
    public static String getFbInterstitialKey() {

        if (FB_INTERSTITIAL_SIZE > 0) {
            try {
                fbInterstitialKeys = Prefs.getList("LIVE_FB_INTERSTITIAL");
                if (fbInterstitialKeys != null && fbInterstitialKeys.size() > 0)
                    return fbInterstitialKeys.get(getNextId(FB_INTERSTITIAL_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (fbInterstitialKeys != null && fbInterstitialKeys.size() > 0)
                    return fbInterstitialKeys.get(0);

            }

        }

        return "";
    }

    public static void setFbInterstitialKey(String key) {
        if (!fbInterstitialKeys.contains(key)) {
            fbInterstitialKeys.add(key);
        }
        Prefs.putList("LIVE_FB_INTERSTITIAL", fbInterstitialKeys);
    }

    /**
     * Same counter-gated random pick, using LIVE_FB_REWARD and FB_REWARD_SIZE.
     */
    public static String getFbRewardKey() {

        if (FB_REWARD_SIZE > 0) {
            try {
                fbRewardKeys = Prefs.getList("LIVE_FB_REWARD");
                if (fbRewardKeys != null && fbRewardKeys.size() > 0)
                    return fbRewardKeys.get(getNextId(FB_REWARD_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (fbRewardKeys != null && fbRewardKeys.size() > 0)
                    return fbRewardKeys.get(0);

            }

        }

        return "";
    }

    public static void setFbRewardKey(String key) {
        if (!fbRewardKeys.contains(key)) {
            fbRewardKeys.add(key);
        }
        Prefs.putList("LIVE_FB_REWARD", fbRewardKeys);
    }

    /**
     * Same counter-gated random pick, using LIVE_FB_MEDIUM_RECTANGLE and FB_MEDIUM_RECTANGLE_SIZE.
     */
    public static String getFbMediumRectangleKey() {

        if (FB_MEDIUM_RECTANGLE_SIZE > 0) {
            try {

                fbMediumRectangleKeys = Prefs.getList("LIVE_FB_MEDIUM_RECTANGLE");

                if (fbMediumRectangleKeys != null && fbMediumRectangleKeys.size() > 0)
                    return fbMediumRectangleKeys.get(getNextId(FB_MEDIUM_RECTANGLE_SIZE));

            } catch (Exception e) {
                e.printStackTrace();
                if (fbMediumRectangleKeys != null && fbMediumRectangleKeys.size() > 0)
                    return fbMediumRectangleKeys.get(0);

            }
        }

        return "";
    }

    public static void setFbMediumRectangleKey(String key) {
        if (!fbMediumRectangleKeys.contains(key)) {
            fbMediumRectangleKeys.add(key);
        }
        Prefs.putList("LIVE_FB_MEDIUM_RECTANGLE", fbMediumRectangleKeys);
    }

    // Random index in [0, size)
    public static int getNextId(int size) {
        // Math.random is in [0, 1), so the cast truncates to 0 through size − 1. For example, size
        // 3 and 0.72 give 2.16, which becomes 2. Size 0 always yields 0.
        return (int) (Math.random() * (size));
    }

    /**
     * Returns the raw field, which is an empty string until the matching setter runs.
     */
    public static String getUnityBannerKey() {
        return unityBannerKey;
    }

    public static String getUnityInterstitialKey() {
        return unityInterstitialKey;
    }

    public static String getUnityRewardKey() {
        return unityRewardKey;
    }

    public static String getUnityAppKey() {
        return unityAppKey;
    }

    /**
     * Overwrites without checks, so null or an empty string is stored as given.
     */
    public static void setUnityBannerKey(String key) {
        unityBannerKey = key;
    }

    public static void setUnityInterstitialKey(String key) {
        unityInterstitialKey = key;
    }

    public static void setUnityRewardKey(String key) {
        unityRewardKey = key;
    }

    public static void setUnityAppKey(String key) {
        unityAppKey = key;
    }

    /**
     * Returns whatever setStartAppKey last stored, or an empty string before any call.
     */
    public static String getStartAppKey() {
        return startAppKey;
    }

    public static void setStartAppKey(String startAppKey) {
        KeyManager.startAppKey = startAppKey;
    }


}
