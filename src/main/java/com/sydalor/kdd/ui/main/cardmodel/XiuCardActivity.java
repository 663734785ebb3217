/*
 * Edits one stored card passed in the launching intent. initData reads the extras, shows that card
 * as the only page of a ViewPager, and fills the phone field; when kapian is not 1 it also fills
 * the bill day, repayment day, expiry and security code. Clicks go through onViewClicked: the two
 * day fields open a bottom dialog with a wheel of days 1 to 31, the expiry field opens a date
 * picker that updates youxiaoqiformat, and sure validates the input before asking the presenter to
 * save. Delete requests from the pager adapter go to the presenter after a confirmation dialog.
 * onSuccessShowData and deleteSuccess show a toast and close the activity, while onfailShow only
 * shows the message.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.p.XiuCardPresentr;
import com.sydalor.kdd.mvp.v.XiuCardView;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.EvenBean.Xinyongbean;
import com.sydalor.kdd.ui.main.cardmodel.adpter.XinYongCardListAD;
import com.sydalor.kdd.ui.main.cardmodel.adpter.XinYongCardManageAD;
import com.sydalor.kdd.ui.main.tools.TimeAndPlacePicker;
import com.sydalor.kdd.view.BounceScrollView;
import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class XiuCardActivity extends MVPBaseActivity<XiuCardView, XiuCardPresentr> implements XiuCardView {

    @BindView(R.id.zhangdan)
    TextView zhangdan;
    @BindView(R.id.huankuan)
    TextView huankuan;
    @BindView(R.id.shouji)
    EditText shouji;
    @BindView(R.id.ed_youxiaoqi)
    EditText ed_youxiaoqi;
    @BindView(R.id.et_safty_code)
    EditText et_safty_code;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.list_view)
    ViewPager list_view;
    @BindView(R.id.ss_view)
    BounceScrollView ss_view;
    private AlertDialog alertDialog;
    @BindView(R.id.view_meiyong)
    View view_meiyong;
    private int kapian;//1 为银行卡
    private XinYongCardListAD cardMangeAdapter;
    /**
     * Passed unchanged to XinYongCardManageAD; it is 1 when the extra is absent.
     */
    private int back;
    /**
     * The card being edited; its id is sent with both the save request and the delete request.
     */
    private CardBean.DataBean.ListBean bean;
    private TimePickerView pvTime1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    private BottomDialog bottomDialog3;
    private XinYongCardManageAD xinYongCardManageAD;
    /**
     * Stays null for a kapian 1 card until a date is picked, and in that case null is what the
     * save request carries.
     */
    private String youxiaoqiformat;

    @Override
    protected XiuCardPresentr createPresenter() {
        return new XiuCardPresentr(this);
    }

    /**
     * The intent must carry extras holding a non-null bean, because getExtras() and
     * bean.getPhone() are used below without checks.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        kapian = bundle.getInt("kapian", 1);
        back = bundle.getInt("back", 1);
        bean = (CardBean.DataBean.ListBean) bundle.getSerializable("bean");
        cardMangeAdapter = new XinYongCardListAD(base, 2);
        // The pager gets a one-element list, so it always shows exactly the passed card at
        // position 0.
        List<CardBean.DataBean.ListBean> listBeans = new ArrayList<>();
        listBeans.add(bean);
        xinYongCardManageAD = new XinYongCardManageAD(this, listBeans, back);
        list_view.setOffscreenPageLimit(1);
        list_view.setCurrentItem(0);
        list_view.setAdapter(xinYongCardManageAD);
        // Deleting asks for confirmation first; only the confirm button dismisses the dialog and
        // calls onNotext with the card id and the pager position.
        xinYongCardManageAD.setDeleteItem(new XinYongCardManageAD.DeleteItemBack() {
            @Override
            public void deletitem(int position) {//删除
                alertDialog = DialogClass.showDialogContent(base, "是否删除该信用卡?", "确定", "取消", new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        alertDialog.dismiss();
                        mPresenter.onNotext(base, getToken(), bean.getId() + "", position);
                    }
                });
            }
        });
        shouji.setText(bean.getPhone());
        // For kapian 1, ll1, ll2, view1 and view2 are hidden, view_meiyong is shown, and the day,
        // expiry and security code fields are not filled.
        if (kapian == 1) {
            ll1.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view_meiyong.setVisibility(View.VISIBLE);
        } else {
            zhangdan.setText(bean.getBankbill() + "");
            huankuan.setText(bean.getRepaydate() + "");
            // The stored expiry must have at least four characters; it is shown with its halves
            // swapped and joined by a slash, so "1225" displays as "25/12".
            ed_youxiaoqi.setText(bean.getExpired().substring(2, 4).trim() + "/" + bean.getExpired().substring(0, 2));
            youxiaoqiformat = bean.getExpired();
            et_safty_code.setText(bean.getNumber() + "");
        }
        // A click and a touch on the security code field both scroll ss_view down. The touch
        // listener returns false so the EditText still receives the touch and takes focus.
        et_safty_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToShowSubmitBtn(ss_view);
            }
        });
        et_safty_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToShowSubmitBtn(ss_view);
                return false;
            }
        });
    }

    /**
     * Switches the window to adjust-resize so the scroll view shrinks when the keyboard opens,
     * then waits 100 ms before calling scrollVertical. With scrollVertical's own 100 ms delay, the
     * scroll happens about 200 ms after the tap.
     */
    private void scrollToShowSubmitBtn(final ScrollView ss_view) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ss_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollVertical(ss_view, ss_view.getHeight());
            }
        }, 100);
    }

    /**
     * Posting the scroll lets pending layout passes, such as the keyboard resize, finish first.
     * ScrollView clamps the target, so scrolling to the view's own height moves it to its furthest
     * position when there is less content than that.
     */
    protected void scrollVertical(final ScrollView scrollView, final int to) {
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, to);
            }
        }, 100);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; setEvent receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
        iniTitile();
        pvTime1 = TimeAndPlacePicker.initTimePickerKaihhu(base, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The substrings below require tools.getTime to return at least four characters.
                String time = tools.getTime(date);
                // youxiaoqiformat starts as the stored expiry and is replaced here when a date is picked. It joins
                // characters 2–3 of the picked time with its last two characters, the reverse of
                // the displayed order.
                ed_youxiaoqi.setText(time.substring(time.length() - 2) + "/" + time.substring(2, 4).trim());
                youxiaoqiformat = time.substring(2, 4) + time.substring(time.length() - 2).trim();
            }
        });
    }

    private void iniTitile() {
        // The base class's title bar is hidden, and ll_left in onViewClicked provides the way
        // back.
        mTitleBarLayout.setVisibility(View.GONE);
    }

    /**
     * Delivered on the main thread whatever thread posts the event; type 1 events are ignored, and
     * any other type passes issave to the list adapter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setEvent(Xinyongbean xinyongbean) {
        if (xinyongbean.getType() != 1)
            cardMangeAdapter.setShow(xinyongbean.getIssave());
    }

    @OnClick({R.id.ll_left, R.id.ed_youxiaoqi, R.id.sure, R.id.zhangdan, R.id.huankuan})
    public void onViewClicked(View view) {
        // zhangdan and huankuan share one dialog, told apart by type 1 or 2. The expiry field
        // closes the keyboard before showing the picker.
        switch (view.getId()) {
            case R.id.zhangdan:
                showDialogYinghang(1);
                break;
            case R.id.huankuan:
                showDialogYinghang(2);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ed_youxiaoqi:
                Keytools.closeKeyboard(base);
                pvTime1.show();
                break;
            case R.id.sure:
                String shoujistr = shouji.getText().toString();
                String huankuanstr = huankuan.getText().toString();
                String youxiaoqistr = ed_youxiaoqi.getText().toString();
                String safty = et_safty_code.getText().toString();
                // Checks run in this order and stop at the first failure with a toast: empty
                // expiry, empty security code, then a security code not exactly three characters
                // long. Phone and repayment day are not checked here.
                if (TextUtils.isEmpty(youxiaoqistr)) {
                    tools.showToastCenter(base, "请选择有效期");
                    return;
                }
                if (TextUtils.isEmpty(safty)) {
                    tools.showToastCenter(base, "请输入信用卡背面后三位数字");
                    return;
                }
                if (safty.length() != 3) {
                    tools.showToastCenter(base, "请输入正确的安全码");
                    return;
                }
                String zhangdanstr = zhangdan.getText().toString();
                // An empty bill day is sent as "1".
                if (TextUtils.isEmpty(zhangdanstr)) {
                    zhangdanstr = "1";
                }
                Log.d("dfsdgsdfhg", "onViewClicked: " + youxiaoqiformat);
                // The saved expiry is youxiaoqiformat, not the text shown in ed_youxiaoqi, so
                // typing into that field does not change what is sent.
                mPresenter.getloadText(base, getToken(), bean.getId(), zhangdanstr, huankuanstr, shoujistr, safty, youxiaoqiformat);
                break;
        }
    }

    /**
     * Holds the day currently chosen on the wheel; every dialog opened by showDialogYinghang
     * shares it, and each new dialog resets it.
     */
    private String time;

    /**
     * Opens a bottom dialog whose wheel lists days 1 to 31; Submit writes the chosen day into
     * zhangdan for type 1 and into huankuan for any other type.
     */
    void showDialogYinghang(final int type) {
        bottomDialog3 = DialogClass.showBottomDialog(XiuCardActivity.this.base, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {
                ViewHolder holder = new ViewHolder(view);
                final List<UserBean> userBeanList2 = new ArrayList<>();
                // The names run from "1" to "31", and every UserBean id is 0.
                for (int i = 0; i < 31; i++) {
                    userBeanList2.add(new UserBean(0, "" + (i + 1)));
                }
                // Starts at "1", so pressing Submit without moving the wheel writes day 1.
                time = userBeanList2.get(0).getName();
                holder.wv2.setAdapter(new TestAdapter(userBeanList2));
                holder.wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // index refers to the same list given to the adapter, so it maps straight
                        // to a day string.
                        time = userBeanList2.get(index).getName();
                    }
                });
                holder.btnSubmit.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        if (type == 1) {
                            zhangdan.setText(time);
                        } else {
                            huankuan.setText(time);
                        }
                        // bottomDialog3 is read when the button is pressed, so it refers to the
                        // most recently opened dialog.
                        bottomDialog3.dismiss();
                    }
                });
                holder.btnCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // Cancel clears time and leaves both text fields as they were.
                        time = "";
                        bottomDialog3.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_xiucard;
    }

    /**
     * kapian chooses the toast and the position extra (1 or 2) that goes back to the caller with
     * RESULT_OK.
     */
    @Override
    public void onSuccessShowData(RetJsonBean bean) {
        Intent intent = new Intent(base, CardMangerActivity.class);
        if (kapian == 1) {
            tools.showToastCenter(base, "银行卡修改成功");
            intent.putExtra("position", 1);
        } else {
            tools.showToastCenter(base, "信用卡修改成功");
            intent.putExtra("position", 2);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onfailShow(String msg) {
        tools.showToastCenter(base, msg);
    }

    /**
     * Posts a Xinyongbean of type 1, which this activity's own setEvent ignores, and then closes
     * the activity.
     */
    @Override
    public void deleteSuccess(int position) {
        cardMangeAdapter.removeItem(position);
        List<CardBean.DataBean.ListBean> bankCardsBean = cardMangeAdapter.getList();
        if (bankCardsBean != null) {
            int size = bankCardsBean.size();
        }
        tools.showToastCenter(base, "信用卡删除成功");
        EventBus.getDefault().post(new Xinyongbean(false, 1));
        finish();
    }

    /**
     * A new holder is bound to the dialog's root view each time bindView runs, so each dialog gets
     * its own holder.
     */
    static class ViewHolder {
        @BindView(R.id.wv2)
        WheelView wv2;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
