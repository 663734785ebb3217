/*
 * Singleton set of helpers shared by the screens. It covers toasts and logging, and stores
 * Serializable objects as Base64 text in named SharedPreferences. It reads screen and system bar
 * sizes, pages SmartRefresh lists backed by a BaseUiAdapter, checks phone and ID numbers, and
 * formats numbers with BigDecimal and dates with SimpleDateFormat. It also masks names, phone, ID
 * and card numbers and builds bank-coloured card drawables. Apart from the lazily made instance it
 * keeps no state, and several helpers are static. For paging, refresh loads page 1, and each
 * load-more then passes the page number returned by the previous call.
 */
package com.sydalor.kdd.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.view.NetworkLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 全局工具类(单例): 吐司、日志、对象存储、屏幕尺寸、分页刷新、脱敏与日期格式化
 */
public class GlobalTools {

    private static final String TAG = "GlobalTools";
    /**
     * Page size of the 10-per-page lists: a page shorter than this means the server has no more
     * rows.
     */
    private static final int PAGE_SIZE = 10;
    private static final int PAGE_SIZE_20 = 20;
    private static GlobalTools instance;

    private GlobalTools() {
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each making one.
     */
    public static GlobalTools getInstance() {
        if (instance == null) {
            synchronized (GlobalTools.class) {
                if (instance == null) {
                    instance = new GlobalTools();
                }
            }
        }
        return instance;
    }

    /**----------------------吐司-----------------------*/

    public void showToastCenter(Context context, String msg) {
        showToastCenter(context, msg, 0);
    }

    public void showToastCenter(Context context, String msg, int yOffset) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // yOffset shifts the toast vertically from the screen centre in pixels.
        toast.setGravity(Gravity.CENTER, 0, yOffset);
        toast.show();
    }

    public void showToastCenterLong(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success and error bottom toasts look identical; both go through showToastBottom.
     */
    public void showToastBootomSucces(Context context, String msg) {
        showToastBottom(context, msg);
    }

    public void showToastBottomError(Context context, String msg) {
        showToastBottom(context, msg);
    }

    public void showToastWarning(Context context, String msg) {
        showToastCenter(context, msg);
    }

    private void showToastBottom(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Bottom-centred and lifted 64 dp above the bottom edge, converted to pixels by Dp2Px.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, Dp2Px(context, 64));
        toast.show();
    }

    /**----------------------日志-----------------------*/

    public void logD(String msg) {
        // String.valueOf turns a null msg into the text "null", so logging does not fail on a null
        // message.
        Log.d(TAG, String.valueOf(msg));
    }

    public void logi(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**----------------------对象存储: Serializable 对象 Base64 后存进 spName 对应的 SharedPreferences-----------------------*/

    public SharedPreferences getSpInstance(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** value 为 null 时删除该 key */
    public void saveObject(Context context, String key, String spName, Object value) {
        SharedPreferences.Editor editor = getSpInstance(context, spName).edit();
        if (value == null) {
            // commit writes synchronously, so the removal is stored before this method returns.
            editor.remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Java serialization: value and everything it references must be Serializable. If not,
            // writeObject throws, the error is only logged, and any value stored earlier under key
            // stays in place.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            // Base64 turns the bytes into text a string preference can hold; readObject decodes it
            // with the same DEFAULT flag.
            editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            Log.e(TAG, "saveObject " + key, e);
        }
    }

    /** 没有保存过或无法读出时返回 null */
    public Object readObject(Context context, String key, String spName) {
        // A missing key and an empty stored string both lead to null.
        String text = getSpInstance(context, spName).getString(key, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Fails, and so returns null, if the text is corrupt or the stored class can no longer
            // be deserialized as saved.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object o = ois.readObject();
            ois.close();
            return o;
        } catch (Exception e) {
            Log.e(TAG, "readObject " + key, e);
            return null;
        }
    }

    public void removeObject(Context context, String key, String spName) {
        getSpInstance(context, spName).edit().remove(key).commit();
    }

    /**----------------------屏幕-----------------------*/

    public int Dp2Px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getPhoneWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getPhoneHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private int getSystemDimen(Context context, String name) {
        // Looks up the platform's own dimen resource by name; the result is 0 when the platform
        // does not define it.
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**----------------------刷新与分页-----------------------*/

    public void initRefreshLayout(RefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /** 第一页: 替换列表, 空列表时显示空布局; 返回下一页页码 */
    public <T> int loadRefreshData(List<T> list, BaseUiAdapter<T> adapter, RefreshLayout refreshLayout, NetworkLayout networkLayout) {
        return refreshData(list, adapter, refreshLayout, networkLayout, PAGE_SIZE);
    }

    public <T> int loadRefreshData20(List<T> list, BaseUiAdapter<T> adapter, RefreshLayout refreshLayout, NetworkLayout networkLayout) {
        return refreshData(list, adapter, refreshLayout, networkLayout, PAGE_SIZE_20);
    }

    /** 加载更多: 追加数据, 不满一页时没有更多; 返回下一页页码 */
    public <T> int loadMoreOrderData(List<T> list, BaseUiAdapter<T> adapter, RefreshLayout refreshLayout, int pageNo) {
        return moreData(list, adapter, refreshLayout, pageNo, PAGE_SIZE);
    }

    public <T> int loadMoreOrderData20(List<T> list, BaseUiAdapter<T> adapter, RefreshLayout refreshLayout, int pageNo) {
        return moreData(list, adapter, refreshLayout, pageNo, PAGE_SIZE_20);
    }

    private <T> int refreshData(List<T> list, BaseUiAdapter<T> adapter, RefreshLayout refreshLayout, NetworkLayout networkLayout, int pageSize) {
        // Stops the refresh indicator first, so it ends whether or not rows came back.
        refreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            if (networkLayout != null) {
                networkLayout.setHasGetMsgVisible();
            }
            adapter.setList(list);
            // A full first page leaves load-more on; 7 rows with page size 10 marks no more data
            // at once.
            refreshLayout.setNoMoreData(list.size() < pageSize);
        } else {
            // A null or empty result clears the adapter with a fresh list, so rows from the
            // previous refresh disappear.
            adapter.setList(new ArrayList<T>());
            if (networkLayout != null) {
                networkLayout.setEmtyLayout();
            }
            refreshLayout.setNoMoreData(true);
        }
        // Always returns 2: the next load-more asks for page 2 whatever came back.
        return 2;
    }

    private <T> int moreData(List<T> list, BaseUiAdapter<T> adapter, RefreshLayout refreshLayout, int pageNo, int pageSize) {
        refreshLayout.finishLoadMore(true);
        if (list == null || list.size() == 0) {
            refreshLayout.setNoMoreData(true);
            // Nothing was added, so the page number is returned unchanged.
            return pageNo;
        }
        List<T> old = adapter.getList();
        // Builds a new list from the old rows plus the new ones instead of appending in place. A
        // null old list is treated as empty.
        List<T> all = old == null ? new ArrayList<T>() : new ArrayList<>(old);
        all.addAll(list);
        adapter.setList(all);
        refreshLayout.setNoMoreData(list.size() < pageSize);
        // Example: pageNo 2 with 10 new rows returns 3 and leaves load-more on; 4 new rows also
        // return 3 but mark no more data.
        return pageNo + 1;
    }

    /**----------------------校验-----------------------*/

    public boolean isMobile(String phone) {
        // Eleven digits starting with 1, with a second digit from 3 to 9: 13800138000 passes and
        // 12800138000 fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** 身份证号校验: 18位(含校验位) 或 15位 */
    public boolean verForm(String idNo) {
        if (idNo == null) {
            return false;
        }
        // Trimming and upper-casing let surrounding spaces and a lowercase x check character pass.
        idNo = idNo.trim().toUpperCase(Locale.ROOT);
        // A 15-digit number has no check character, so only the digit count is tested.
        if (idNo.matches("^\\d{15}$")) {
            return true;
        }
        if (!idNo.matches("^\\d{17}[0-9X]$")) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight, and the sum mod 11 indexes the
        // expected last character. Example: 10000000000000000 gives 1 * 7 = 7, check[7] is '5', so
        // 100000000000000005 passes.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weight[i];
        }
        return check[sum % 11] == idNo.charAt(17);
    }

    /** 去掉版本号中的非数字字符, 如 "1.2.3" -> "123" */
    public String cleanBiaoK(String version) {
        return version == null ? "" : version.replaceAll("[^0-9]", "");
    }

    /**----------------------数字与日期-----------------------*/

    /** 年月, 如 "202607" */
    public String getTime(Date date) {
        return new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date);
    }

    /** date(yyyy-MM-dd, 空为今天) 加 dayOffset 天 */
    public static String getDateStr(String date, int dayOffset) {
        // A new SimpleDateFormat is made on each call because that class is not safe to share
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                // An unparsable date is logged and ignored, so the offset is applied to today.
                // Calendar carries over, so the last day of a month plus 1 gives the first of the
                // next month.
                calendar.setTime(format.parse(date));
            } catch (ParseException e) {
                Log.e(TAG, "getDateStr " + date, e);
            }
        }
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return format.format(calendar.getTime());
    }

    public String listToString(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            // 非自定义日期模式下没有选日期
            return "";
        }
        // Separator only between items: ["a", "b", "c"] with ',' gives "a,b,c", and an empty list
        // gives "".
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** 精确减法 v1 - v2 */
    public static String sub(String v1, String v2) {
        // Throws NumberFormatException on a non-numeric string. The result keeps the larger scale
        // and never uses exponent form: sub("10.00", "2.5") gives "7.50".
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }

    /** 去掉多余的0, 如 "12.50" -> "12.5" */
    public String getPrettyNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        // stripTrailingZeros turns "100" into 1E+2, which toPlainString prints back as "100". A
        // non-numeric string throws NumberFormatException.
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /** yyyy-MM-dd HH:mm:ss -> MM-dd HH:mm */
    public String settingxnyongdate(String time) {
        return formatDate(time, "MM-dd HH:mm");
    }

    /** yyyy-MM-dd HH:mm:ss -> yyyy-MM-dd HH:mm */
    public String settingxnyongdateHuanKuan(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd -> MM.dd */
    public String settingxnyongdateyue(String time) {
        return formatDate(time, "MM.dd");
    }

    private String formatDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Longest pattern first: parse ignores trailing text, so trying "yyyy-MM-dd" first would
        // accept a full timestamp and drop its time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                Date date = new SimpleDateFormat(p, Locale.CHINA).parse(time);
                return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
            } catch (ParseException e) {
                // 试下一个格式
            }
        }
        // Input that matches none of the patterns is returned unchanged.
        return time;
    }

    /**----------------------脱敏-----------------------*/

    /** 姓名只显示最后一个字, 如 "张三" -> "*三" */
    public static String settingName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // A one-character name comes back unchanged, because stars(0) is empty.
        return stars(name.length() - 1) + name.substring(name.length() - 1);
    }

    /** 手机号 138****8000 */
    public static String settingphone(String phone) {
        return mask(phone, 3, 4);
    }

    public String settingphone2(String phone) {
        return mask(phone, 3, 4);
    }

    public String settinPhone(String phone) {
        return mask(phone, 3, 4);
    }

    /** 身份证号 保留前3后4 */
    public String settingID(String id) {
        return mask(id, 3, 4);
    }

    /** 身份证号 保留首尾各1位 */
    public static String settingID2(String id) {
        // An 18-character ID keeps its first and last characters, with 16 stars between.
        return mask(id, 1, 1);
    }

    /** 卡号 只显示后4位 */
    public String settingCardHide(String card) {
        return "**** **** **** " + tail(card);
    }

    public static String settingxnyongCard(String card) {
        return "**** **** **** " + tail(card);
    }

    public String settingxnyongard(String card) {
        return "尾号" + tail(card);
    }

    public static String settinGxnyongcard(String card) {
        return "**** " + tail(card);
    }

    /** 卡号后4位, 用于"尾号为xxxx" */
    public static String settinGxnyongcardShouye(String card) {
        return tail(card);
    }

    public static String settingCardBank(String card) {
        return "****" + tail(card);
    }

    private static String tail(String s) {
        if (s == null) {
            return "";
        }
        // Spaces are removed first, so "1234 5678" yields "5678".
        s = s.replaceAll(" ", "");
        // Strings of 4 or fewer characters are returned whole.
        return s.length() <= 4 ? s : s.substring(s.length() - 4);
    }

    private static String mask(String s, int head, int tail) {
        if (s == null) {
            return "";
        }
        // Too short to hide anything: a 7-character string with head 3 and tail 4 comes back
        // whole.
        if (s.length() <= head + tail) {
            return s;
        }
        // Example: an 11-digit phone with head 3 and tail 4 becomes 3 digits, 4 stars and 4
        // digits.
        return s.substring(0, head) + stars(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    private static String stars(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**----------------------银行卡样式(按银行名取颜色的纯色图)-----------------------*/

    private static final String[] BANKS = {"工商", "建设", "农业", "中国银行", "交通", "招商", "浦发", "民生", "兴业", "光大", "中信", "平安", "华夏", "广发", "邮政"};
    /**
     * Index i of BANKS pairs with index i here, so both arrays must keep the same length and
     * order.
     */
    private static final int[] BANK_COLORS = {0xFFC7000B, 0xFF0066B3, 0xFF009C7A, 0xFFB81C22, 0xFF1D3F8A, 0xFFD2112E,
            0xFF0B3C8C, 0xFF00855F, 0xFF004B9B, 0xFF6A1B7E, 0xFFC8102E, 0xFFF26522, 0xFFD7000F, 0xFFCE0E2D, 0xFF007A3D};

    private int bankColor(String bankName) {
        if (bankName != null) {
            for (int i = 0; i < BANKS.length; i++) {
                // Substring match in array order, so the first listed name contained in bankName
                // decides the colour.
                if (bankName.contains(BANKS[i])) {
                    return BANK_COLORS[i];
                }
            }
        }
        // Default blue for a null name or one matching no entry.
        return 0xFF3E98FF;
    }

    /** 信用卡: 银行图标 */
    public void addxinyongidcardback(Context context, String bankName, ImageView logo) {
        GradientDrawable circle = new GradientDrawable();
        // The logo is a plain oval filled with the bank colour rather than a picture.
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(bankColor(bankName));
        logo.setImageDrawable(circle);
    }

    /** 储蓄卡: 卡面(bg 为整条卡片的容器, 卡面画在 card 上) + 银行图标 */
    public void addchuxuidcardback(Context context, String bankName, RelativeLayout bg, ImageView card, ImageView logo) {
        GradientDrawable back = new GradientDrawable();
        // The card face is an 8 dp rounded rectangle in the same bank colour as the logo oval set
        // next.
        back.setCornerRadius(Dp2Px(context, 8));
        back.setColor(bankColor(bankName));
        card.setBackground(back);
        addxinyongidcardback(context, bankName, logo);
    }
}
