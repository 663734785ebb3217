/*
 * Stores the function catalogue and the user's selection as Gson JSON strings under two keys of
 * one private SharedPreferences file. getAllFunctionWithState and getSelectFunctionItem read those
 * keys, and the matching save methods write them back, so callers load, change the lists, then
 * save. When the catalogue key is empty, a built-in default list is returned instead. The
 * remaining getters return fixed hard-coded groups. Each call builds a new list, so callers may
 * change what they get without affecting later calls.
 */
package com.sydalor.kdd.ui.main.seclectapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SFUtils {
    /**
     * The single shared instance; it keeps the preferences from whichever Context first reached
     * getInstance.
     */
    private static SFUtils instance;

    private SharedPreferences sp = null;

    public SFUtils(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and both JSON keys share this one
        // file.
        sp = context.getSharedPreferences("ceshi9", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create an instance;
     * later calls ignore their Context argument.
     */
    public static synchronized SFUtils getInstance(Context c) {
        if (instance == null) {
            instance = new SFUtils(c);
        }

        return instance;
    }

    public List<FunctionItem> getAllFunctionWithState() {
        // An empty string default means a key that was never saved takes the built-in branch
        // below.
        String s = sp.getString("allData", "");

        List<FunctionItem> datas = new ArrayList<>();
        // Builds the 21 default entries, all with false as the second argument. This list is not
        // written back, so it is rebuilt on each call until saveAllFunctionWithState stores one.
        if ("".equals(s)) {
            datas.add(new FunctionItem("信用卡申请", false, "ic_applyforcreditcard", "#86c751"));
            datas.add(new FunctionItem("大额贷款", false, "ic_largeloan", "#86c751"));
            datas.add(new FunctionItem("积分兑换", false, "ic_creditsexchange", "#86c751"));
            datas.add(new FunctionItem("保险服务", false, "ic_insurance", "#86c751"));
            datas.add(new FunctionItem("我的会员", false, "ic_mybusiness", "#86c751"));
            datas.add(new FunctionItem("我的收益", false, "ic_profit", "#86c751"));
            datas.add(new FunctionItem("修改密码", false, "ic_changepassword", "#86c751"));
            datas.add(new FunctionItem("系统公告", false, "ic_systembulletin", "#86c751"));
            datas.add(new FunctionItem("关于我们", false, "ic_contact", "#86c751"));
            datas.add(new FunctionItem("意见反馈", false, "ic_feedback", "#86c751"));
            datas.add(new FunctionItem("合作专区", false, "ic_partner", "#86c751"));
            datas.add(new FunctionItem("商户资料", false, "ic_dataauthentication", "#86c751"));
            datas.add(new FunctionItem("清理缓存", false, "ic_clean", "#86c751"));
            datas.add(new FunctionItem("帮助中心", false, "ic_helpcenter", "#86c751"));
            datas.add(new FunctionItem("视频库", false, "ic_videocenter", "#86c751"));
            datas.add(new FunctionItem("兜兜直播间", false, "ic_school", "#86c751"));
            datas.add(new FunctionItem("常见问题", false, "ic_helpinstructions", "#86c751"));
            datas.add(new FunctionItem("推广海报", false, "ic_poster", "#86c751"));
            datas.add(new FunctionItem("朋友圈精品", false, "ic_circleoffriends", "#86c751"));
            datas.add(new FunctionItem("自定义入口", false, "ic_circlecustom", "#86c751"));
            datas.add(new FunctionItem("自定义入口2", false, "ic_circlecustom", "#86c751"));
        } else {
            // Parses the stored JSON back into a list of FunctionItem; the TypeToken keeps the
            // element type that a plain List.class would lose.
            Gson gson = new Gson();
            datas = gson.fromJson(s, new TypeToken<List<FunctionItem>>() {
            }.getType());
        }



        return datas;
    }
    /**
     * Fixed group of 4 entries that are also found in the default catalogue; it is built fresh on
     * each call and never read from storage.
     */
    public List<FunctionItem> getRecommand() {

        List<FunctionItem> datas = new ArrayList<>();

            datas.add(new FunctionItem("信用卡申请", false, "ic_applyforcreditcard", "#86c751"));
            datas.add(new FunctionItem("大额贷款", false, "ic_largeloan", "#86c751"));
            datas.add(new FunctionItem("积分兑换", false, "ic_creditsexchange", "#86c751"));
            datas.add(new FunctionItem("保险服务", false, "ic_insurance", "#86c751"));


        return datas;
    }
    /**
     * Fixed group of 4 entries, including one that does not appear in the default catalogue.
     */
    public List<FunctionItem> getMemberCenter() {

        List<FunctionItem> datas = new ArrayList<>();

            datas.add(new FunctionItem("我的会员", false, "ic_mybusiness", "#86c751"));
            datas.add(new FunctionItem("我的收益", false, "ic_profit", "#86c751"));
            datas.add(new FunctionItem("我要升级", false, "ic_upgrade_application", "#86c751"));
            datas.add(new FunctionItem("修改密码", false, "ic_changepassword", "#86c751"));


        return datas;
    }
    public List<FunctionItem> getManages() {

        List<FunctionItem> datas = new ArrayList<>();

            // Fixed group of 11 entries and the only one here that passes true as the second
            // constructor argument, for five of them.
            datas.add(new FunctionItem("智能还款", true, "ic_intelligentrepayment", "#86c751"));
            datas.add(new FunctionItem("还款记录", true, "ic_detailsofrepayment", "#86c751"));
            datas.add(new FunctionItem("快捷收款", true, "ic_merchantreceivables", "#86c751"));
            datas.add(new FunctionItem("收款记录", true, "ic_transactionrecord", "#86c751"));
            datas.add(new FunctionItem("系统公告", false, "ic_systembulletin", "#86c751"));
            datas.add(new FunctionItem("我的消息", false, "ic_mymassege", "#86c751"));
            datas.add(new FunctionItem("关于我们", false, "ic_contact", "#86c751"));
            datas.add(new FunctionItem("意见反馈", false, "ic_feedback", "#86c751"));
            datas.add(new FunctionItem("商户资料", false, "ic_dataauthentication", "#86c751"));
            datas.add(new FunctionItem("卡片管理", true, "ic_cardmanagement", "#86c751"));
            datas.add(new FunctionItem("清理缓存", false, "ic_clean", "#86c751"));


        return datas;
    }
    /**
     * Fixed group of 4 entries; two of them reuse icon names that other entries also use.
     */
    public List<FunctionItem> getDoudous() {

        List<FunctionItem> datas = new ArrayList<>();

            datas.add(new FunctionItem("帮助中心", false, "ic_helpcenter", "#86c751"));
            datas.add(new FunctionItem("常见问题", false, "ic_helpinstructions", "#86c751"));
            datas.add(new FunctionItem("用户协议", false, "ic_circlecustom", "#86c751"));
            datas.add(new FunctionItem("隐私政策", false, "ic_applyforcreditcard", "#86c751"));



        return datas;
    }

    /**
     * Fixed group of 2 entries that are also found in the default catalogue.
     */
    public List<FunctionItem> getShare() {

        List<FunctionItem> datas = new ArrayList<>();

            datas.add(new FunctionItem("推广海报", false, "ic_poster", "#86c751"));
            datas.add(new FunctionItem("朋友圈精品", false, "ic_circleoffriends", "#86c751"));
        return datas;
    }

    public List<FunctionItem> getSelectFunctionItem() {
        // When nothing has been saved yet, this returns a new empty list, so callers get an empty
        // selection rather than null.
        String s = sp.getString("selData", "");
        if ("".equals(s)) {
            return new ArrayList<>();
        } else {
            Gson gson = new Gson();
            return gson.fromJson(s, new TypeToken<List<FunctionItem>>() {
            }.getType());
        }
    }

    public void saveSelectFunctionItem(List<FunctionItem> datas) {
        Gson gson = new Gson();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getSelectFunctionItem already sees the new JSON.
        sp.edit().putString("selData", gson.toJson(datas)).apply();
    }

    public void saveAllFunctionWithState(List<FunctionItem> datas) {
        Gson gson = new Gson();
        // Overwrites the whole stored catalogue; from then on getAllFunctionWithState parses this
        // JSON instead of building the default list.
        sp.edit().putString("allData", gson.toJson(datas)).apply();
    }

}
