/*
 * Collects an agency application: it shows the user's real name and account name, offers a
 * two-item level wheel and a city-based area picker, takes a free-text message, and posts these
 * with the token to ServiceURL.HEQING. City data loads asynchronously through CityTools, which
 * reports to a HandlerHolder. The area row stays locked until handlerMessage sees MSG_LOAD_SUCCESS
 * and sets isLoaded. On submit, a label whose text still equals its placeholder string counts as
 * unselected. A soft-keyboard listener shows viewPublishZW while the keyboard is open, and
 * onDestroy drops any pending handler messages.
 */
package com.sydalor.kdd.ui.main.hezuomodel;
import com.sydalor.kdd.Configs;
import com.sydalor.kdd.tools.ServiceURL;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.tools.HandlerTools;
import com.sydalor.kdd.tools.Keytools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.SoftKeyBoardListener;
import com.sydalor.kdd.ui.main.smartmodel.bean.ProviceBean;
import com.sydalor.kdd.ui.main.tools.CityTools;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Implements SelectAddressCallBack to receive the chosen area and OnReceiveMessageListener to
 * receive the city-loading messages.
 */
public class HezuoshenqActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView, CityTools.SelectAddressCallBack, HandlerTools.OnReceiveMessageListener {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.jibie)
    TextView jibie;
    @BindView(R.id.ll_jibie)
    LinearLayout llJibie;
    @BindView(R.id.quyu)
    TextView quyu;
    @BindView(R.id.ll_quyu)
    LinearLayout llQuyu;
    @BindView(R.id.ed_liuyan)
    EditText edLiuyan;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.viewPublishZW)
    View viewPublishZW;
    //級別
    private BottomDialog bottomDialog3;
    /**
     * Level choices. Both entries carry id 0, and only their names are used here.
     */
    private List<UserBean> userBeanList2;
    private String pickJibie;
    //地址
    private CityTools cityTools;
    /**
     * Set only by a handler message with what == MSG_LOAD_SUCCESS. Until then the area picker is
     * refused with a toast.
     */
    private boolean isLoaded = false;
    /**
     * Given to cityTools.initJsonData; its messages come back through handlerMessage.
     */
    private HandlerTools.HandlerHolder mHandler;

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_hezuoshenq;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(HezuoshenqActivity.this);

    }

    @Override
    protected void initData() {
        //初始化用户信息
        UserInfor basetUserinfo = getBasetUserinfo();
        name.setText(basetUserinfo.getRealName());
        // The phone label shows the account name from getName, not a separate phone field.
        phone.setText(basetUserinfo.getName());
        userBeanList2 = new ArrayList<>();
        userBeanList2.add(new UserBean(0, "合伙人"));
        userBeanList2.add(new UserBean(0, "独家代理"));
        // pickJibie holds the pending wheel choice. It starts at the first entry, so confirming
        // without scrolling selects that entry.
        pickJibie = userBeanList2.get(0).getName();
        //城市选择器的初始化
        cityTools = new CityTools(base);
        mHandler = new HandlerTools.HandlerHolder(HezuoshenqActivity.this);
        // Loading starts here, but readiness only arrives later as a message, so the area picker
        // may not be usable right away.
        cityTools.initJsonData(mHandler);
        cityTools.setCitySelect(this);
        setListener();

    }

    @Override
    protected void initView() {
        iniTitile();
    }


    private void iniTitile() {
        mTitleBarLayout.setTitle("合作专区");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }


    @OnClick({R.id.ll_jibie, R.id.ll_quyu, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jibie:
                // A new dialog is built on every click. pickJibie is not reset, so it keeps the
                // last scrolled value from earlier openings.
                bottomDialog3 = DialogClass.showDialogWheelOne("", base, userBeanList2, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The wheel index maps straight into userBeanList2, so the wheel's order
                        // must match the list's order.
                        pickJibie = userBeanList2.get(index).getName();
                    }
                }, new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // The dialog closes for any button, but only btnSubmit copies pickJibie
                        // into the label. Cancelling leaves the label unchanged while pickJibie
                        // still holds the scrolled value.
                        bottomDialog3.dismiss();
                        switch (view.getId()) {
                            case R.id.btnSubmit:
                                jibie.setText(pickJibie);
                                break;
                        }
                    }
                });
                break;
            case R.id.ll_quyu:
                if (!isLoaded) {
                    tools.showToastCenter(base, "城市数据正在加载中");
                    return;
                }
                // Closes the keyboard so it does not cover the picker.
                Keytools.closeKeyboard(base);
                cityTools.showPickerView();
                break;
            case R.id.sure:
                String jibieText = this.jibie.getText().toString();
                String quyuText = this.quyu.getText().toString();
                String liuyanText = this.edLiuyan.getText().toString();
                // Checks run in the order level, area, message, and the first failure toasts and
                // stops. For example, with an area chosen but no level, only the level toast
                // appears.
                if (TextUtils.equals(jibieText, "请选择意向代理级别")) {
                    tools.showToastCenter(base, "请选择意向代理级别");
                    return;
                }
                if (TextUtils.equals(quyuText, "请选择意向代理区域")) {
                    tools.showToastCenter(base, "请选择意向代理区域");
                    return;
                }
                // The text is not trimmed, so a message of only spaces passes this check.
                if (TextUtils.isEmpty(liuyanText)) {
                    tools.showToastCenter(base, "请填写留言");
                    return;
                }
                // The label texts are sent as displayed, so the level goes to the server as its
                // name, not an index.
                onNotext(jibieText, quyuText, liuyanText);
                break;
        }
    }

    @Override
    public void OnSelectAddressCallBack(ProviceBean bean) {
        // Only the picked bean's name is shown, and that name is what submission sends.
        quyu.setText(bean.getName());
    }

    @Override
    public void handlerMessage(Message msg) {
        // 1: 城市数据加载完成
        if (msg.what == Configs.MSG_LOAD_SUCCESS) {
            isLoaded = true;
        }
    }


    //键盘点击监听事件
    private void setListener() {

        SoftKeyBoardListener.setListener(base, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (viewPublishZW != null) {
                    // The spacer is visible while the keyboard is up and GONE, taking no space,
                    // once it hides.
                    viewPublishZW.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (viewPublishZW != null) {
                    viewPublishZW.setVisibility(View.GONE);

                }
            }
        });

    }
    //请求服务器提交意向代理的

    public void onNotext(String jibieText, String quyuText, String liuyanText) {
        // The token comes from the base activity; level, area and content come from the three
        // values checked in onViewClicked.
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("level", jibieText);
        params.put("area", quyuText);
        params.put("content", liuyanText);
        // Success opens the confirmation dialog, and failure shows the server's message as a
        // toast.
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.HEQING, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                // The superclass handling runs before this screen's own reaction.
                super.onSuccessShowData(bean);
                // The dialog's own button closes this screen.
                DialogClass.showDialogTwoHasbutton(base, "提交成功", "您的申请以提交,客服将会在1个工作日内与您联系");
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }

    /**
     * 在activity销毁时移除Handler的消息,避免内存泄露
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending callback and message, so a city-load message
            // arriving after destroy is not delivered to this activity.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
