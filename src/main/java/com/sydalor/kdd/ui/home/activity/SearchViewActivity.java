/*
 * Runs the search screen: a text box, a saved search history and a fixed set of hot words, each
 * shown as tappable labels in flow layouts. Any search, typed or tapped, goes through save, which
 * appends the keyword to the in-memory history, stores a de-duplicated copy under the
 * searchHistory key and opens GoodsActivity with the keyword. initView must create mBaseHandler
 * before the hot words are queued, because their labels are built only when the handler delivers
 * its message. Clearing history asks for confirmation in a popup before removing both the stored
 * and the in-memory lists.
 */
package com.sydalor.kdd.ui.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.home.util.DensityUtils;
import com.sydalor.kdd.ui.home.util.SpUtils;
import com.sydalor.kdd.ui.home.wediget.CommonPopupWindow;
import com.sydalor.kdd.ui.home.wediget.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SearchViewActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, TextWatcher {
    private CommonPopupWindow tipPop;
    @BindView(R.id.et_search)
    EditText inputEt;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;
    /**
     * Created in initView on the UI thread, so its messages are handled on the main looper after
     * the current call returns.
     */
    protected Handler mBaseHandler;
    private static final int GET_HOTWORD_SUCCESS = 101;
    private List<String> mHistoryKeywords;
    @BindView(R.id.fl_history)
    FlowLayout fl_history;
    @BindView(R.id.fl_hot)
    FlowLayout hotFl;
    @BindView(R.id.btn_clear)
    ImageView btn_clear;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;
    @BindView(R.id.search_indicator)
    MagicIndicator search_indicator;
    /**
     * Filled in initHotSearchiew and read when GET_HOTWORD_SUCCESS is handled; null before that.
     */
    private List<String> hotWordsList = null;
    /**
     * Latest text of the search box, set in afterTextChanged; stays null until the user edits,
     * which the search button treats the same as empty.
     */
    private String keyWord = null;
    private LayoutInflater hisFlInflater;
    private LayoutInflater hotFlInflater;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // Focuses the box and asks for the keyboard; from then on every edit updates keyWord
        // through afterTextChanged.
        showSoftInputFromWindow(this,inputEt);
        inputEt.addTextChangedListener(this);
    }

    @Override
    protected void initView() {
        // Returning false lets the Handler's own handleMessage run after the callback; the
        // dispatch by message code happens in handleBaseMessage.
        mBaseHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                handleBaseMessage(msg);
                return false;
            }
        });
        mTitleBarLayout.setVisibility(View.GONE);
        // History labels are built at once from stored preferences, unlike the hot words, which
        // wait for the handler.
        initHistoryView();
        // the hot words are shown once the handler delivers GET_HOTWORD_SUCCESS
        initHotSearchiew();
        initIndicator();
    }

    private void initIndicator() {
        search_indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(base);
        // getCount returns 1 and getTitleView ignores its index, so the navigator draws one title
        // whatever position it is asked for.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                List<String> strings = new ArrayList<>();
                strings.add("淘宝");

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings.get(0));
                // The dimension comes back in pixels and is converted to sp, because
                // TextView.setTextSize with one argument takes sp.
                simplePagerTitleView.setTextSize(DensityUtils.px2sp(context, (int) getResources().getDimension(R.dimen.w_16_dip)));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FF3674D0));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_FF3674D0));
                return linePagerIndicator;
            }
        });
        search_indicator.setNavigator(commonNavigator);
    }

    protected void handleBaseMessage(Message msg) {
        int what = msg.what;
        // Only GET_HOTWORD_SUCCESS is acted on; any other message code falls through and is
        // ignored.
        switch (what) {
            case GET_HOTWORD_SUCCESS:
                setHotSearchViewData();
                break;

        }
    }

    private void initHotSearchiew() {
        List<String> words=new ArrayList<String>();
        words.add("家具");
        words.add("百货");
        words.add("电视");
        words.add("炊具");
        hotWordsList=new ArrayList<String>();
        hotWordsList.addAll(words);
        // Posting a message instead of calling setHotSearchViewData directly defers building the
        // labels until initView has returned; mBaseHandler must already exist or this throws.
        Message msg = new Message();
        msg.what = GET_HOTWORD_SUCCESS;
        mBaseHandler.sendMessage(msg);
    }

    private void setHotSearchViewData() {
        hotFlInflater = LayoutInflater.from(this);
        for (int i = 0; i < hotWordsList.size(); i++) {
            // Inflating with attachToRoot false gives the label hotFl's layout params without
            // adding it; addView below adds it once its text and click handler are set.
            TextView tv_hotsearch = (TextView) hotFlInflater.inflate(R.layout.search_label_tv, hotFl, false);
            tv_hotsearch.setText(hotWordsList.get(i));
            // The word is captured as a final copy so each label's handler searches its own word.
            final String str = tv_hotsearch.getText().toString();
            tv_hotsearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    // Setting the text fires afterTextChanged, so keyWord matches the tapped word
                    // before save runs.
                    inputEt.setText(str);
                    save(str);
                }
            });
            hotFl.addView(tv_hotsearch);
        }
    }

    private void initHistoryView() {
        mHistoryKeywords = new ArrayList<>();
        // The stored list replaces the one just created; the null check below covers a missing
        // value, and with nothing stored the history section keeps the visibility the layout gives
        // it.
        List<String> list = SpUtils.getStrListValue(this, "searchHistory");
        mHistoryKeywords = list;
        if (null != list && list.size() > 0) {
            rl_history.setVisibility(View.VISIBLE);
            hisFlInflater = LayoutInflater.from(this);
            for (int i = 0; i < mHistoryKeywords.size(); i++) {
                TextView tv_search_history = (TextView) hisFlInflater.inflate(R.layout.search_label_tv, fl_history, false);
                tv_search_history.setText(mHistoryKeywords.get(i));
                final String str = tv_search_history.getText().toString();
                tv_search_history.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyBoard();
                        inputEt.setText(str);
                        save(str);
                    }
                });
                fl_history.addView(tv_search_history);
            }
        }
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_search_view;
    }

    private void showSoftInputFromWindow(SearchViewActivity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // ALWAYS_VISIBLE asks the window to show the keyboard when it gains focus, which lands on
        // the focused search box.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing and re-adding moves this watcher to the end of the box's listener list before
        // keyWord is read from the final text.
        inputEt.removeTextChangedListener(this);
        inputEt.addTextChangedListener(this);
        keyWord = String.valueOf(s);
        // When the box becomes empty the search button is made visible; nothing here hides it for
        // non-empty text.
        if (keyWord.length() <= 0) {
            btn_search.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.btn_search, R.id.btn_clear, R.id.tv_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Search reads keyWord, not inputEt: a null or empty value shows a prompt toast and
            // nothing is saved or opened.
            case R.id.btn_search:
                hideKeyBoard();
                if (!TextUtils.isEmpty(keyWord)) {
                    save(keyWord);
                } else {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
                break;
            // Clearing history goes through a confirmation popup instead of deleting at once.
            case R.id.btn_clear:
                hideKeyBoard();
                showTipPop();
                break;
            case R.id.tv_quxiao:
                finish();
                break;
        }
    }

    /**
     * 清空历史提示框
     */
    private void showTipPop() {
        // A new popup is built on each call and kept in tipPop, which its button handlers use to
        // dismiss it; its size comes from the 300 and 150 dip dimensions and the background is
        // dimmed to half.
        tipPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.custom_dialog_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.w_300_dip), (int) getResources().getDimension(R.dimen.w_150_dip))
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                        tv_title.setVisibility(View.VISIBLE);
                        tv_title.setText("删除历史");
                        tv_message.setText("确定删除全部历史记录吗？");
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipPop.dismiss();

                            }
                        });
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // History is cleared before the popup is dismissed, so the success
                                // toast from clearSearchHistoryData shows as it closes.
                                clearSearchHistoryData();
                                tipPop.dismiss();
                            }
                        });

                    }
                })
                .setOutsideTouchable(true)
                .create();
        tipPop.showAtLocation(this.getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    private void clearSearchHistoryData() {
        // Removes the stored list and empties the in-memory one when present; both the history
        // section and its flow layout are then hidden.
        SpUtils.removeStrList(this, "searchHistory");
        if (mHistoryKeywords != null) {
            mHistoryKeywords.clear();
        }
        rl_history.setVisibility(View.GONE);
        fl_history.setVisibility(View.GONE);
        Toast.makeText(this, "搜索历史清除成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 保存关键字
     */
    private void save(String keyword) {
        // Example: history [a, b] and keyword a gives mHistoryKeywords [a, b, a] but stores [a,
        // b]; the HashSet keeps the first occurrence of each word in order, while the in-memory
        // list keeps the duplicate.
        mHistoryKeywords.add(keyword);
        HashSet<String> hs = new HashSet<String>();
        List<String> newList = new ArrayList<>();
        for (String s : mHistoryKeywords) {
            if (hs.add(s)) {
                newList.add(s);
            }
        }
        SpUtils.putStrListValue(this, "searchHistory", newList);
        // The search page opens only after the history write is requested.
        getSearchData(keyword);
    }

    private void getSearchData(String keyword) {
        Bundle bundle = new Bundle();
        // GoodsActivity receives the title shown for the search, a from value of search, the raw
        // keyword and a mid of 0.
        bundle.putString("title","淘宝搜索："+keyword);
        bundle.putString("from","search");
        bundle.putString("searchText",keyword);
        bundle.putLong("mid",0);
        IntentTools.startActivity(base, GoodsActivity.class,bundle);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBoard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
