/*
 * Loads the bundled font.json once into a shared static JSONObject and builds keyboard key models
 * from it. loadFontJson must run first, which FontDataInitTask does at startup; before that, and
 * after a failed load, every lookup hits a null fontJson and returns null or empty text. Lookups
 * catch their own exceptions and pass them to logError, which discards them, so callers only ever
 * see null or empty results. getKeyList reads fixed keys through getJsonString and getJsonArray,
 * while the create methods only build named key beans without reading the JSON.
 */
package app.keydata;

import android.content.Context;

import app.util.AssetUtils;

import com.common.funtype.ui.main.model.KeyDataBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeyDataLoader {
    /**
     * Shared cache for the whole process; stays null until a load succeeds.
     */
    public static JSONObject fontJson;

    public static void loadFontJson(Context context) {
        // Loads only once; a failed read leaves fontJson null, so a later call tries again.
        if (fontJson == null) {
            try {
                fontJson = new JSONObject(AssetUtils.readAssetText("font.json", "UTF-8", context));
            } catch (Exception e) {
                logError(e);
            }
        }
    }

    public static JSONArray getJsonArray(String key) {
        try {
            return fontJson.getJSONArray(key);
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    /**
     * Builds eight keys named "1-i-0-0" and reads the entry at that name plus "-0", e.g. i = 2
     * looks up "1-2-0-0-0". Key 0 is read as a string and the others as arrays.
     */
    public static List<KeyDataBean> getKeyList() {
        ArrayList<KeyDataBean> keyDataBeans = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            KeyDataBean keyDataBean = new KeyDataBean();
            String keyName = "1-" + i + "-0-0";
            keyDataBean.setBaseKeyName(keyName);
            String s = "";
            if (i == 0) {
                try {
                    // split("") gives one element per character, so this joins characters 11 to 13
                    // of the trimmed string; a null or short string throws and leaves s empty.
                    String[] split = getJsonString(keyName + "-0").split("");
                    s = split[11] + split[12] + split[13];
                } catch (Exception e) {
                    logError(e);
                }
                keyDataBean.setKeyName(s);
                keyDataBean.setArray(false);
            } else {
                JSONArray subArray = getJsonArray(keyName + "-0");
                try {
                    // Joins array elements 10 to 12; a missing array (null) or too short an array
                    // is caught and leaves s empty.
                    s = subArray.getString(10) + subArray.getString(11) + subArray.getString(12);
                } catch (Exception e) {
                    logError(e);
                }
                keyDataBean.setArray(true);
            }
            keyDataBean.setHasUpperCase(true);
            // Runs for both branches, so every key gets the joined text, or "" on failure.
            keyDataBean.setKeyName(s);
            keyDataBeans.add(keyDataBean);
        }
        return keyDataBeans;
    }

    /**
     * Multi-tap keys are array keys named "b-" plus the index; single keys below are non-array
     * keys named "a-" plus the index.
     */
    public static KeyDataBean createMultiTapKey(int index) {
        KeyDataBean dataBean = new KeyDataBean();
        dataBean.setArray(true);
        dataBean.setBaseKeyName("b-" + index);
        return dataBean;
    }

    public static KeyDataBean createSingleKey(int index) {
        KeyDataBean dataBean = new KeyDataBean();
        dataBean.setArray(false);
        dataBean.setBaseKeyName("a-" + index);
        return dataBean;
    }

    public static JSONArray getGroupArray(int index) {
        return getJsonArray("2-" + index);
    }

    public static JSONArray getSymbolGridArray() {
        return getJsonArray("20-0-0-0-0");
    }

    public static String getJsonString(String key) {
        try {
            // Trims the value, so callers' character positions count from the first non-blank
            // character.
            return fontJson.getString(key).trim();
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    /**
     * Empty body: every error routed here is dropped.
     */
    public static void logError(Exception e) {
    }
}
