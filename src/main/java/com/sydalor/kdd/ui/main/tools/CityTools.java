/*
 * Loads a province list with nested cities and areas from a JSON array and flattens it into three
 * lists that share province and city indexes. The array comes from SharedPreferences, or from an
 * asset file when nothing is stored. A Handler is told whether loading succeeded. showPickerView
 * then shows a three-level picker over those lists. It passes the registered callback a
 * ProviceBean holding the joined text and the separate province, city and area names. initJsonData
 * must run before showPickerView, because the lists start empty.
 */
package com.sydalor.kdd.ui.main.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.sydalor.kdd.Configs;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.smartmodel.bean.JsonBean;
import com.sydalor.kdd.ui.main.smartmodel.bean.ProviceBean;
import com.sydalor.kdd.view.weeltimeandplace.OptionsPickerView;

import java.util.ArrayList;

import org.json.JSONArray;

public class CityTools {
    /**
     * Used to read preferences and assets and to build the picker.
     */
    private Context mcontext;
    public CityTools(Context context) {
        this.mcontext = context;
    }

    /**
     * One JsonBean per province; options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the area names of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String jsonDatas;

    public void initJsonData(final Handler handler) {//解析数据
        SharedPreferences sp = GlobalTools.getInstance().getSpInstance(mcontext,"addressSp");
        // A missing key yields the default empty string, which sends the code down the asset path
        // below.
        String json = sp.getString("addressJson","");
        if (TextUtils.isEmpty(json)) {//如果SharedPreferences是空的数据
            jsonDatas = new GetJsonDataUtil().getJson(mcontext, "province.json");//获取assets目录下的json文件数据
            sp.edit().putString("addressJson","").commit();
            parse(jsonDatas,handler);
        }else {
            // Text already stored under the key is parsed instead of the asset.
            parse(json,handler);
        }
    }

    private void parse(String json,Handler handler) {
        // If parsing fails, parseData has already sent MSG_LOAD_FAILED. MSG_LOAD_SUCCESS is still
        // sent afterwards with whatever entries were parsed.
        ArrayList<JsonBean> jsonBean = parseData(json,handler);//用Gson 转成实体
            // The province list is replaced by the new result, while the city and area lists below
            // are appended to.
            options1Items = jsonBean;
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCityList().get(c).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();
                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (jsonBean.get(i).getCityList().get(c).getArea() == null
                            || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                        // A city without areas gets one empty entry, so options3Items[i][c].get(0)
                        // still exists and a three-level pick on it returns an empty area name.
                        City_AreaList.add("");
                    }else {
                        City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
                /**
                 * 添加城市数据
                 */
                options2Items.add(CityList);
                /**
                 * 添加地区数据
                 */
                options3Items.add(Province_AreaList);
            }
        // Sent even when no province was parsed, e.g. for an empty array.
        handler.sendEmptyMessage(Configs.MSG_LOAD_SUCCESS);

    }

    /**
     * Parses the text as a JSON array and maps each element to a JsonBean with Gson. On any
     * exception, such as malformed text or an element that is not an object (optJSONObject then
     * returns null), it sends MSG_LOAD_FAILED and returns the entries parsed so far; for
     * [{...},{...},5] that is two.
     */
    private ArrayList<JsonBean> parseData(String json, Handler handler) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(Configs.MSG_LOAD_FAILED);
        }
        return detail;
    }

    public void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView(new OptionsPickerView.Builder(mcontext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins province text, city name and area name with no separator, so parts A, B
                // and C give ABC.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                // The three picker indexes select matching names because all three lists share
                // province and city indexes.
                ProviceBean proviceBean= new ProviceBean(tx,options1Items.get(options1).getPickerViewText(),options2Items.get(options1).get(options2),options3Items.get(options1).get(options2).get(options3));
                // Nothing is reported when no callback was set.
                if (citySelect!=null){
                    citySelect.OnSelectAddressCallBack(proviceBean);
                }
            }
        }).setSubmitColor(0xFF5885FD)
                .setCancelColor(0xFF989898)
                .setTextColorCenter(0xFF232323)
                .setTitleBgColor(0xFFfcfcfc)
                .setTitleColor(0xFF656565)
                .setDividerColor(0xFF5885FD)
                .setTitleText("城市选择")
                .setTitleSize(16)
                .setCancelText("取消")
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setTextColorCenter(0xFF232323)
                .setContentTextSize(18));

        // All three lists are given, so province, city and area are all shown.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Set this before the user confirms a choice; passing null stops reports.
     */
    public void setCitySelect(SelectAddressCallBack citySelect) {
        this.citySelect = citySelect;
    }

    private SelectAddressCallBack citySelect;

    public interface SelectAddressCallBack {//选择回调
        void OnSelectAddressCallBack(ProviceBean proviceBean);
    }
}
