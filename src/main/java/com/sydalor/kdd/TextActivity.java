/*
 * Drives a scrolling page that swaps two buttons depending on how far button2 sits below the
 * status bar, and also fills demo grids and a list of toast samples. initData and initView fill
 * the grids and the toast list and register a scroll listener. getFirstH records button2's
 * starting offset once, before the first draw, in button2distancetwo. The scroll listener
 * refreshes button2distance on every scroll. The button2 click handler reads both values: the live
 * offset picks a branch, the starting offset is the scroll target, and it then toggles button2 and
 * button3 the same way the scroll listener does.
 */
package com.sydalor.kdd;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.adapter.AGridAD;
import com.sydalor.kdd.base.bean.GridBean;
import com.sydalor.kdd.base.toast.UniversalToast;
import com.sydalor.kdd.view.CGridView;
import com.sydalor.kdd.view.CListView;
import com.sydalor.kdd.view.ObservableScrollView;

public class TextActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {
    /**
     * Looked up with findViewById in initView rather than bound by annotation, so these stay null
     * until initView has run.
     */
    CListView listView;
    CListView listviewtwo;
    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.button3)
    Button button3;
    @BindView(R.id.cgvMyOtherInfo)
    CGridView cgvMyOtherInfo;
    @BindView(R.id.cgvMyOtherInfos)
    CGridView cgvMyOtherInfos;
    @BindView(R.id.cgvMyOtherInfo2)
    CGridView cgvMyOtherInfo2;
    @BindView(R.id.cgvMyOtherInfo1)
    CGridView cgvMyOtherInfo1;

    /**
     * Twelve labels, one per case in the listView click switch; tapping position N runs case N, so
     * this order and the case numbers must change together.
     */
    public static final String[] ITEMS = new String[]{
            "通用toast", "强调toast", "可点击toast",
            "通用 + 成功toast", "通用 + 警告toast", "通用 + 错误toast",
            "强调 + 成功toast", "强调 + 警告toast", "强调 + 错误toast",
            "可点击 + 成功toast", "可点击 + 警告toast", "可点击 + 错误toast"
    };
    /**
     * Shown in listviewtwo, which gets no click listener, so these entries are display only.
     */
    public static final String[] ITEMSTWO = new String[]{
            "通用toast", "强调toast", "可点击toast",
            "通用 + 成功toast", "通用 + 成功toast", "通用 + 警告toast",
            "通用 + 错误toast",
            "强调 + 成功toast", "强调 + 警告toast", "强调 + 错误toast",
            "可点击 + 成功toast", "可点击 + 警告toast", "可点击 + 错误toast"
    };
    public static final String[] ITEMSTHREE = new String[]{
            "通用toast", "强调toast", "可点击toast",
            "通用 + 成功toast"
    };
    /**
     * Live offset of button2 below the status bar, recomputed on each scroll callback; it stays 0
     * until the first scroll happens.
     */
    int button2distance;
    /**
     * Offset of button2 measured once before the first draw; used as the scroll target when
     * button2 is clicked.
     */
    int button2distancetwo;
    /**
     * Guards getFirstH so the starting offset is written only on the first pre-draw pass.
     */
    private boolean isfirst = true;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

        tools.initRefreshLayout(mRefreshLayout, true, true);
        // Only button3's tree observer is used here; the measurement taken inside the listener is
        // of button2.
        getFirstH(button3);

        observableScrollView.setOnScrollChangedListen(new ObservableScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {

                int[] location1 = new int[2];
                button2.getLocationOnScreen(location1);
                // Screen y of button2's top minus the status bar height and the button's own
                // height: with y 600, a 75 px status bar and a 120 px button this gives 405, so
                // the first branch below runs.
                button2distance = location1[1] - tools.getStatusBarHeight(base) - button2.getHeight();


                // Positive keeps button2 visible in place; zero or below hides it and shows
                // button3 in its stead.
                if (button2distance > 0) {
                    button2.setVisibility(View.VISIBLE);
                    button3.setVisibility(View.INVISIBLE);

                } else {
                    button2.setVisibility(View.INVISIBLE);
                    button3.setVisibility(View.VISIBLE);
                }

            }
        });
        // One adapter instance is shared by three grids, so adding or removing items here changes
        // all three at once.
        AGridAD aGridAD = new AGridAD(base, 1);

        aGridAD.addItem(new GridBean("测试条目1",R.drawable.ic_launcher));
        aGridAD.addItem(new GridBean("测试条目2",R.drawable.ic_launcher));
        aGridAD.addItem(new GridBean("测试条目3",R.drawable.ic_launcher));
        aGridAD.addItem(new GridBean("测试条目4",R.drawable.ic_launcher));
        aGridAD.addItem(new GridBean("测试条目5",R.drawable.ic_launcher));
        aGridAD.addItem(new GridBean("测试条目6",R.drawable.ic_launcher));
        aGridAD.addItem(new GridBean("测试条目7",R.drawable.ic_launcher));
        aGridAD.addItem(new GridBean("测试条目8",R.drawable.ic_launcher));
        cgvMyOtherInfo.setAdapter(aGridAD);
        cgvMyOtherInfo2.setAdapter(aGridAD);
        cgvMyOtherInfo1.setAdapter(aGridAD);

        // Shows the tapped position as a toast, so the third cell shows "2"; cgvMyOtherInfo1
        // shares the adapter but gets no listener.
        cgvMyOtherInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tools.showToast(base,position+"");
            }
        });

        cgvMyOtherInfo2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tools.showToast(base,position+"");
            }
        });



        // A second adapter built with 0 instead of 1 and the same eight items, used only by
        // cgvMyOtherInfos.
        AGridAD aGridAD1 = new AGridAD(base, 0);
        aGridAD1.addItem(new GridBean("测试条目1",R.drawable.ic_launcher));
        aGridAD1.addItem(new GridBean("测试条目2",R.drawable.ic_launcher));
        aGridAD1.addItem(new GridBean("测试条目3",R.drawable.ic_launcher));
        aGridAD1.addItem(new GridBean("测试条目4",R.drawable.ic_launcher));
        aGridAD1.addItem(new GridBean("测试条目5",R.drawable.ic_launcher));
        aGridAD1.addItem(new GridBean("测试条目6",R.drawable.ic_launcher));
        aGridAD1.addItem(new GridBean("测试条目7",R.drawable.ic_launcher));
        aGridAD1.addItem(new GridBean("测试条目8",R.drawable.ic_launcher));
        cgvMyOtherInfos.setAdapter(aGridAD1);
    }

    @Override
    protected void initView() {
        // The casts hold only if the layout declares these ids as CListView; a missing id leaves
        // the field null and the setAdapter calls below throw.
        listView = (CListView)findViewById(R.id.listview);
        listviewtwo = (CListView)findViewById(R.id.listviewtwo);
        /**
         * 创建可点击toast
         */
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MainActivity", "toast clicked!!!");
            }
        };
        listView.setAdapter(new ArrayAdapter(base, R.layout.item, ITEMS));
        listviewtwo.setAdapter(new ArrayAdapter(base, R.layout.item, ITEMSTWO));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Options are chained on the object makeText returns, and the final show,
                // showSuccess, showWarning or showError displays it; cases 3 to 5 use the
                // three-argument makeText.
                switch (position) {
                    case 0:
                        UniversalToast.makeText(base, "关注成功", Toast.LENGTH_SHORT, 0).setGravity(Gravity.CENTER, 0, 0).show();
                        break;
                    case 1:
                        UniversalToast.makeText(base, "关注成功", Toast.LENGTH_SHORT, 1).setIcon(R.drawable.ic_check_circle_white_24dp).show();
                        break;
                    case 2:
                        UniversalToast.makeText(base, "关注成功", Toast.LENGTH_SHORT, 2).setIcon(R.drawable.ic_done_white_24dp).setGravity(Gravity.TOP, 0, 0).setClickCallBack("查看", onClickListener).show();
                        break;
                    case 3:
                        UniversalToast.makeText(base, "关注成功", Toast.LENGTH_SHORT).showSuccess();
                        break;
                    case 4:
                        UniversalToast.makeText(base, "请先登录", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
                        break;
                    case 5:
                        UniversalToast.makeText(base, "关注失败", Toast.LENGTH_SHORT).showError();
                        break;
                    case 6:
                        UniversalToast.makeText(base, "关注成功", Toast.LENGTH_SHORT, 1).showSuccess();
                        break;
                    case 7:
                        UniversalToast.makeText(base, "登录超时,请先登录", Toast.LENGTH_SHORT, 1).showWarning();
                        break;
                    case 8:
                        UniversalToast.makeText(base, "关注失败", Toast.LENGTH_SHORT, 1).showError();
                        break;
                    case 9:
                        UniversalToast.makeText(base, "关注成功", Toast.LENGTH_SHORT, 2).setClickCallBack("查看", onClickListener).showSuccess();
                        break;
                    case 10:
                        UniversalToast.makeText(base, "登录超时,请先登录", Toast.LENGTH_SHORT, 2).setClickCallBack("查看", onClickListener).showWarning();
                        break;
                    case 11:
                        UniversalToast.makeText(base, "关注失败", Toast.LENGTH_SHORT, 2).setClickCallBack("查看", onClickListener).showError();
                        break;
                }
            }
        });
    }

    /**
     * Registers a one-shot pre-draw listener on the given button's tree; by the time that tree is
     * about to draw, layout has run, so button2's screen position can be read.
     */
    public void getFirstH(final Button button) {
        final ViewTreeObserver viewTreeObserver = button.getViewTreeObserver();
        viewTreeObserver
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Calling remove on an observer that is no longer alive throws, so removal
                        // is skipped in that case and isfirst still stops a second measurement.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(this);
                        }
                        if (isfirst) {
                            int[] location = new int[2];
                            button2.getLocationOnScreen(location);
                            button2distancetwo = location[1] - tools.getStatusBarHeight(base) - button2.getHeight();
                            tools.logD("=========getFirstH=" + button2distancetwo);
                            isfirst = false;
                        }
                        // Returning true lets the current frame draw; false would cancel it.
                        return true;
                    }
                });
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.first;
    }

    @OnClick({R.id.button2, R.id.textView2, R.id.button3, R.id.ll_text})
    public void onViewClicked(View view) {
        // button3 and ll_text also reach this method but match no case, and the textView2 case is
        // empty, so only button2 acts.
        switch (view.getId()) {
            case R.id.textView2:

                break;
            case R.id.button2:
                // Because button2distance is 0 until the first scroll, a click before any
                // scrolling goes to the else branch.
                if (button2distance > 0) {
                    // Scrolls the content by the starting offset after a short delay, then shows
                    // button3 in place of button2, as the scroll listener does once the offset
                    // drops to zero or below.
                    observableScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            observableScrollView.smoothScrollTo(0, button2distancetwo);
                            button2.setVisibility(View.INVISIBLE);
                            button3.setVisibility(View.VISIBLE);
                        }
                    }, 10L);

                } else {
                    // Requires a positive starting offset, a live offset of exactly 0 (as before
                    // any scroll), and content taller than the viewport; otherwise the click does
                    // nothing.
                    if (button2distancetwo > 0 && button2distance==0 && canScroll()) {
                        // Re-measure the button position before scrolling to it
                        int[] location1 = new int[2];
                        button2.getLocationOnScreen(location1);
                        button2distancetwo = location1[1] - tools.getStatusBarHeight(base) - button2.getHeight();
                        observableScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                observableScrollView.smoothScrollTo(0, button2distancetwo);
                                button2.setVisibility(View.INVISIBLE);
                                button3.setVisibility(View.VISIBLE);
                            }
                        }, 1L);
                    }
                }
                break;
        }
    }

    /**
     * True only when the scroll view's first child exists and is taller than the view itself: a
     * 1000 px view holding an 1800 px child can scroll, an empty one cannot.
     */
    public boolean canScroll() {
        boolean flag = false;
        View childView = observableScrollView.getChildAt(0);
        if (childView != null) {
            int childHeight = childView.getHeight();
            if (observableScrollView.getHeight() < childHeight) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Second handler bound to ll_text; the binding calls it right after onViewClicked(View), and
     * it does nothing.
     */
    @OnClick(R.id.ll_text)
    public void onViewClicked() {
    }
}
