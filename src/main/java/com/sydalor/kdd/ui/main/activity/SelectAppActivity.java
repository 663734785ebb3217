/*
 * Lets the user pick up to eight function items. Five category grids are shown, plus a top grid
 * holding the current selection. initData loads all lists from SFUtils and builds one
 * FunctionAdapter per category, first marking an item selected when its name is already in
 * selData. The adapters are kept in groupAdapters so a removal from the top grid can be pushed
 * back to each of them. Items are matched by name only. The title bar's right button toggles edit
 * mode on every grid; leaving edit mode saves the lists and posts a SaveAppBean event.
 */
package com.sydalor.kdd.ui.main.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.ui.main.EvenBean.SaveAppBean;
import com.sydalor.kdd.ui.main.mvp.p.SelectappPresentr;
import com.sydalor.kdd.ui.main.seclectapp.FunctionAdapter;
import com.sydalor.kdd.ui.main.seclectapp.FunctionBlockAdapter;
import com.sydalor.kdd.ui.main.seclectapp.FunctionItem;
import com.sydalor.kdd.ui.main.seclectapp.SFUtils;
import com.sydalor.kdd.ui.main.seclectapp.SpaceItemDecoration;
import com.sydalor.kdd.view.TitleBarLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectAppActivity extends MVPBaseActivity<AAANullView, SelectappPresentr> implements AAANullView {

    /**
     * Upper bound on selData entries, checked only when an item is added from a category grid; a
     * saved list is loaded as it is.
     */
    private static final int MAX_COUNT = 8;

    @BindView(R.id.recyclerViewExist)
    RecyclerView recyclerViewExist;
    @BindView(R.id.recyclerViewAll)
    RecyclerView recyclerViewAll;
    @BindView(R.id.recyclerViewAll1)
    RecyclerView recyclerViewAll1;
    @BindView(R.id.recyclerViewAll2)
    RecyclerView recyclerViewAll2;
    @BindView(R.id.recyclerViewAll3)
    RecyclerView recyclerViewAll3;
    @BindView(R.id.recyclerViewAll4)
    RecyclerView recyclerViewAll4;

    private GridLayoutManager gridManager;
    private FunctionBlockAdapter blockAdapter;
    private FunctionAdapter functionAdapter;
    /**
     * Holds one adapter per category grid, in setGroup call order; both removal and the edit-mode
     * toggle loop over all of them.
     */
    private List<FunctionAdapter> groupAdapters = new ArrayList<>();
    private List<FunctionItem> allData;
    private List<FunctionItem> douData;
    /**
     * The current selection. Membership is tested by name through indexOf, and this list is what
     * gets saved on leaving edit mode.
     */
    private List<FunctionItem> selData;
    private List<FunctionItem> recommandData;
    private List<FunctionItem> personData;
    private List<FunctionItem> manageData;
    private List<FunctionItem> shareData;


    private TextView tv_base_title_bar_right;
    private SFUtils sfUtils;

    @Override
    protected SelectappPresentr createPresenter() {
        return new SelectappPresentr(this);
    }

    @Override
    protected void initData() {


        sfUtils = SFUtils.getInstance(base);
        allData = sfUtils.getAllFunctionWithState();
        selData = sfUtils.getSelectFunctionItem();
        recommandData = sfUtils.getRecommand();
        personData = sfUtils.getMemberCenter();
        manageData = sfUtils.getManages();
        douData = sfUtils.getDoudous();
        shareData = sfUtils.getShare();

        // setGroup marks items through indexOf, which reads selData, so selData must be loaded
        // before these calls.
        setGroup(recyclerViewAll, recommandData);
        setGroup(recyclerViewAll1, personData);
        setGroup(recyclerViewAll2, manageData);
        setGroup(recyclerViewAll3, douData);
        setGroup(recyclerViewAll4, shareData);

        // 我的应用: the saved selection, removable in edit mode
        blockAdapter = new FunctionBlockAdapter(base, selData);
        recyclerViewExist.setLayoutManager(new GridLayoutManager(base, 4));
        recyclerViewExist.setAdapter(blockAdapter);
        blockAdapter.setOnItemRemoveListener(new FunctionBlockAdapter.OnItemRemoveListener() {
            @Override
            public void remove(FunctionItem item) {
                // The top grid reports only the removed item, so every category adapter is told to
                // unselect that name; adapters that do not hold it are still called.
                for (FunctionAdapter a : groupAdapters) {
                    a.unselect(item.getName());
                }
            }

            @Override
            public void itemclick(FunctionItem item) {
                IntentTools.goToActivity(item.getName(), base);
            }
        });
    }

    protected void setGroup(RecyclerView rycy, final List<FunctionItem> items) {

        GridLayoutManager gridManager = new GridLayoutManager(SelectAppActivity.this, 4);
        // Title rows span all four columns and every other item takes one. For example, a title
        // followed by five items lays out as the title row, a row of four, then one item on the
        // next row.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position).isTitle ? 4 : 1;
            }
        });
        rycy.setLayoutManager(gridManager);
        for (FunctionItem fi : items) {
            // Overwrites whatever isSelect the loaded items carried, recomputing it from selData
            // by name.
            fi.isSelect = indexOf(fi.getName()) >= 0;
        }
        FunctionAdapter adapter = new FunctionAdapter(SelectAppActivity.this, items);
        groupAdapters.add(adapter);
        rycy.setAdapter(adapter);
        // The 4 passed here matches the grid's four columns.
        rycy.addItemDecoration(new SpaceItemDecoration(4, tools.Dp2Px(SelectAppActivity.this, 10.0F)));
        adapter.setOnItemAddListener(new FunctionAdapter.OnItemAddListener() {
            @Override
            public void itemclick(FunctionItem fi) {
                IntentTools.goToActivity(fi.getName(), base);
            }

            @Override
            public boolean add(FunctionItem fi) {
                // An item whose name is already selected reports success without adding a second
                // entry to selData.
                if (indexOf(fi.getName()) >= 0) {
                    return true;
                }
                // With eight entries present, a ninth is refused: a centered toast is shown and
                // false is returned.
                if (selData.size() >= MAX_COUNT) {
                    tools.showToastCenter(base, "最多添加" + MAX_COUNT + "个应用");
                    return false;
                }
                // A new FunctionItem is stored rather than fi itself, so the top grid's entry is a
                // separate object; later removal still finds the category item by name.
                selData.add(new FunctionItem(fi.name, true, fi.imageUrl, fi.color));
                blockAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    /**
     * Linear scan by name. TextUtils.equals counts two nulls as equal, and -1 means absent, which
     * is why callers test for >= 0.
     */
    private int indexOf(String name) {
        for (int i = 0; i < selData.size(); i++) {
            if (TextUtils.equals(selData.get(i).getName(), name)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void initView() {
        iniTitile();
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_selectapp;
    }


    private void iniTitile() {
        mTitleBarLayout.setTitle("全部应用");
        tv_base_title_bar_right = (TextView) (BaseFindView(R.id.tv_base_title_bar_right));
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setRightShow(true, 0, "编辑");

        mTitleBarLayout.setmOnRightListener(new TitleBarLayout.OnRightListener() {
            @Override
            public void onRightListener() {
                // The mode is read from the button's own label: while it reads 编辑 the grids enter
                // edit mode, and any other label is handled as the save step.
                if (TextUtils.equals(tv_base_title_bar_right.getText().toString(), "编辑")) {
                    blockAdapter.setShowicon(true);
                    for (FunctionAdapter a : groupAdapters) a.setShowicon(true);
                    tv_base_title_bar_right.setText("保存");
                } else {
                    blockAdapter.setShowicon(false);
                    for (FunctionAdapter a : groupAdapters) a.setShowicon(false);
                    tv_base_title_bar_right.setText("编辑");
                    // The lists are saved only on leaving edit mode. After saving, EventBus
                    // subscribers receive a SaveAppBean built with "3".
                    sfUtils.saveSelectFunctionItem(selData);
                    sfUtils.saveAllFunctionWithState(allData);
                    EventBus.getDefault().post(new SaveAppBean("3"));

                }


            }
        });

    }


}
