/*
 * Stores string lists as JSON strings under caller keys in one private SharedPreferences file.
 */
package com.sydalor.kdd.ui.home.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 用 SharedPreferences 按 key 存取字符串列表 (搜索历史)
 */
public class SpUtils {
    private static final String NAME = "sp_str_list";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static List<String> getStrListValue(Context context, String key) {
        String json = sp(context).getString(key, null);
        if (json == null) {
            // A missing key reads as a new empty list.
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // Gson writes a null list as "null", which reads back as null and becomes an empty list
        // here.
        return list != null ? list : new ArrayList<String>();
    }

    public static void putStrListValue(Context context, String key, List<String> list) {
        // apply writes to disk in the background; later reads in this process already see the new
        // value.
        sp(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static void removeStrList(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
