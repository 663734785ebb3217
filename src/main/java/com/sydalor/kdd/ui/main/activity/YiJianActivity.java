/*
 * Feedback screen: the user picks one category tag and writes a description, and the category,
 * description and token are posted to ServiceURL.FANKUI. initData fills the tag adapter with eight
 * fixed categories, the last one preselected. An adapter callback keeps ftlTravelTypeString in
 * step with whichever tag is selected. onViewClicked refuses an empty description, and onNotext
 * sends the category the field holds at that moment. Success shows a dialog and failure a toast;
 * the screen stays open either way.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.SeekBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.adapter.SeekTagAdapter;
import com.sydalor.kdd.view.flowtag.FlowTagLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class YiJianActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    /**
     * Holds the SeekBean list whose select flags decide which tag is drawn as chosen.
     */
    private SeekTagAdapter typeSeekTagAdapter;

    @BindView(R.id.ftlTravelType)
    FlowTagLayout ftlTravelType;

    @BindView(R.id.ed_liuyan)
    EditText edLiuyan;
    @BindView(R.id.sure)
    Button sure;
    /**
     * Name of the selected category, sent as the type parameter. It starts as the preselected last
     * tag, so a submit without tapping any tag still sends a category.
     */
    private String ftlTravelTypeString;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {

        typeSeekTagAdapter = new SeekTagAdapter(base);
        ftlTravelType.setTagCheckedMode(1);
        ftlTravelType.setAdapter(typeSeekTagAdapter);
        typeSeekTagAdapter.addItem(new SeekBean("实名认证", false));
        typeSeekTagAdapter.addItem(new SeekBean("绑卡", false));
        typeSeekTagAdapter.addItem(new SeekBean("快捷支付", false));
        typeSeekTagAdapter.addItem(new SeekBean("扫码支付", false));
        typeSeekTagAdapter.addItem(new SeekBean("卡管理扣款", false));
        typeSeekTagAdapter.addItem(new SeekBean("卡管家指定计划", false));
        typeSeekTagAdapter.addItem(new SeekBean("卡管家还款", false));
        // Only this tag starts selected, matching the initial value assigned just below. Changing
        // one without the other would send a category that is not highlighted.
        typeSeekTagAdapter.addItem(new SeekBean("其他", true));
        ftlTravelTypeString = "其他";
        // Keeps exactly one tag selected: every flag is cleared, then the tapped one is set. For
        // example, tapping position 1 clears the preset last tag and sets the type to the second
        // tag's name. notifyDataSetChanged then redraws the tags from the updated flags.
        typeSeekTagAdapter.setOnSeekItemCallBack(new SeekTagAdapter.OnSeekItemCallBack() {
            @Override
            public void onSeekItem(int position) {
                List<SeekBean> list = typeSeekTagAdapter.getList();

                //初始化为不选
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                //设置选中第position个
                list.get(position).setSelect(true);
                //改变选中数据
                ftlTravelTypeString = list.get(position).getName();
                typeSeekTagAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        iniTitile();

    }

    private void iniTitile() {

        mTitleBarLayout.setTitle("意见反馈");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_yijian;
    }


    @OnClick(R.id.sure)
    public void onViewClicked() {

        String liuyan = edLiuyan.getText().toString();
        // Only empty text is refused; a description made only of spaces passes TextUtils.isEmpty
        // and is sent.
        if (TextUtils.isEmpty(liuyan)) {
            //描述为空
            tools.showToastCenter(base, "请填写详细描述");
            return;
        }
        onNotext(liuyan);
    }


    /**
     * type is read from the field at call time, so it reflects the last tag tapped before
     * submitting.
     */
    public void onNotext(String content) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());

        httpParams.put("type", ftlTravelTypeString);
        // These debug logs print the chosen type and the full feedback text.
        tools.logD("=======ftlTravelTypeString=" + ftlTravelTypeString);
        tools.logD("=======content=" + content);

        httpParams.put("content", content);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.FANKUI, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);

                // The description is not cleared after success, so another tap on the button
                // submits the same text again.
                DialogClass.showDialogTwo(base, "反馈成功", "您的反馈意见已提交,感谢您的反馈");
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }
}
