/*
 * Static wrappers around the app's default SharedPreferences, reached through the MyApp
 * application instance. A separate file opened in multi-process mode holds strings that are read
 * across processes. Every write opens its own editor and commits with apply, so the change is
 * visible in memory at once and reaches disk in the background. The class also builds random
 * 15-character lowercase account names.
 */
package com.sydalor.kdd.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sydalor.kdd.MyApp;

import java.util.Locale;
import java.util.Random;

@SuppressWarnings("unused")
public final class PreferenceUtil {

    /**
     * clear followed by apply wipes every key in the default file in one write.
     */
    public static void reset(Context ctx) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The put overloads choose the typed writer from the value's static type. There is no long
     * overload, so long values go through putLong.
     */
    public static void put(String s, String s1) {
        putString(s, s1);
    }

    public static void put(String s, int j) {
        putInt(s, j);
    }

    public static void put(String s, float f) {
        putFloat(s, f);
    }

    public static void put(String s, boolean b) {
        putBoolean(s, b);
    }

    /**
     * Every getter reads through this, so reads and the default-file writes share one file.
     */
    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApp.getAppInstance());
    }

    public static String getString(String s, String s1) {
        return getPreferences().getString(s, s1);
    }

    public static long getLong(String s, long l) {
        return getPreferences().getLong(s, l);
    }

    public static float getFloat(String key, float defaultVal) {
        return getPreferences().getFloat(key, defaultVal);
    }

    public static int getInt(String s, int j) {
        return getPreferences().getInt(s, j);
    }

    public static boolean getBoolean(String s, boolean b) {
        return getPreferences().getBoolean(s, b);
    }


    public static void putStringProcess(String s, String s1) {
        // MODE_MULTI_PROCESS lets Android reload the file on reopening after another process has
        // changed it, which is why both process methods fetch the SharedPreferences on every call.
        SharedPreferences sp = MyApp.getAppInstance().getSharedPreferences("preference_mu", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(s, s1);
        editor.apply();
    }

    public static String getStringProcess(String s, String s1) {
        SharedPreferences sp = MyApp.getAppInstance().getSharedPreferences("preference_mu", Context.MODE_MULTI_PROCESS);
        return sp.getString(s, s1);
    }

    public static boolean hasString(String s) {
        return getPreferences().contains(s);
    }

    private static void putFloat(String s, float t) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat(s, t);
        editor.apply();
    }


    private static void putString(String s, String s1) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppInstance()).edit();
        editor.putString(s, s1);
        editor.apply();
    }

    public static void putLong(String s, long t) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppInstance()).edit();
        editor.putLong(s, t);
        editor.apply();
    }


    public static void putBoolean(String s, boolean b) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppInstance()).edit();
        editor.putBoolean(s, b);
        editor.apply();
    }

    public static void putInt(String s, int i) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppInstance()).edit();
        editor.putInt(s, i);
        editor.apply();
    }

    public static void remove(String... arr) {
        // A null array does nothing. All keys are removed through one editor and one apply, and a
        // key that is absent is simply skipped.
        if (arr != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApp.getAppInstance()).edit();
            for (String string : arr) {
                editor.remove(string);
            }

            editor.apply();
        }
    }

    public static String getRandomAccount() {
        String str = "";
        Random r = new Random();
        // Each of the 15 positions holds either a letter or a digit, so the result always has
        // exactly 15 characters.
        for (int i = 0; i < 15; i++) {
            // r.nextInt(2) is already 0 or 1, so % 2 leaves it unchanged and each branch has an
            // even chance.
            String factor = r.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(factor)) {
                // The base is 65 ('A') or 97 ('a'), and adding 0 to 25 picks one letter. For
                // example, 97 + 2 gives 'c'.
                char c = (char) ((r.nextInt(2) % 2 == 0) ? 65 : 97);
                c = (char) (c + r.nextInt(26));
                str += c;
            } else if ("num".equalsIgnoreCase(factor)) {
                str += String.valueOf(r.nextInt(10));
            }
        }
        // Lowercasing cancels the upper/lower choice made above, so 'C' becomes 'c'. Digits are
        // unchanged.
        return str.toLowerCase(Locale.ROOT);
    }
}
