/*
 * Shows one bank card passed in as the serializable extra "bean" and lets the user authorize a
 * payment channel for it. initView wraps the card in a one-page pager and hosts a single
 * PipeFragment in a second pager. showAuthorizeWeb posts the card and channel to the authorize
 * endpoint and picks a follow-up from the response type: a web page, an SMS code dialog, or a
 * toast. The dialog's confirm button calls onSubmitSms, which needs the passNo that
 * showAuthorizeWeb stored, so that call must come first. A confirmed code, or a return from any
 * started activity, refreshes the fragment.
 */
package com.sydalor.kdd.ui.main.smartmodel;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.WebViewActivity;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.RespBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.huankuandetail.fragment.PipeFragment;
import com.sydalor.kdd.ui.main.smartmodel.adapter.ZhengChangPipeAdapter;
import com.sydalor.kdd.ui.main.smartmodel.bean.PassBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the base activity's hooks: setLayoutResId supplies the layout, createPresenter a
 * presenter that does no work, and initView does the setup.
 */
public class PipeActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.moretab_viewPager)
    ViewPager moretabViewPager;
    /**
     * Set once in initView; getCardId, getCardno and the SMS dialog's phone line all read it, so
     * none of them may run before initView.
     */
    private CardBean.DataBean.ListBean listBean;

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_pipe;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;

    private ZhengChangPipeAdapter mRepayPlanVpAdapter;

    @Override
    protected void initView() {
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setTitle("通道管理");

        // The intent needs an extras bundle holding a CardBean.DataBean.ListBean under "bean";
        // with no extras this line throws, and with no "bean" entry the later getters throw.
        listBean = (CardBean.DataBean.ListBean) getIntent().getExtras().getSerializable("bean");

        // The pager adapter takes a list, so the single card is wrapped in a one-element list and
        // the pager has exactly one page.
        List<CardBean.DataBean.ListBean> list = new ArrayList<>();
        list.add(listBean);


        mRepayPlanVpAdapter = new ZhengChangPipeAdapter(this, list);
        vp_guide.setOffscreenPageLimit(1);
        vp_guide.setCurrentItem(0);
        vp_guide.setAdapter(mRepayPlanVpAdapter);

        // Kept in a field so that onSubmitSms and onActivityResult can call refrsh on the same
        // instance the pager shows.
        pipeFragment = new PipeFragment();
        List<Fragment> list1 = new ArrayList<>();
        list1.add(pipeFragment);

        moretabViewPager.setOffscreenPageLimit(1);
        moretabViewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), list1));
        moretabViewPager.setCurrentItem(0);
    }


    public int getCardId() {
        return listBean.getId();
    }

    public String getCardno() {
        return listBean.getCardno();
    }

    PipeFragment pipeFragment;

    /**
     * Sends token, card number, card id and passNo to AUTHORIZECARD with a loading text; the
     * response's respType decides what happens next.
     */
    public void showAuthorizeWeb(PassBean.Pass pass) {

        // Stored because onSubmitSms reads it later; a second call before the code is confirmed
        // replaces the stored value.
        passNo = pass.getPassNo();

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("cardno", getCardno());
        httpParams.put("cardid", getCardId());
        httpParams.put("passNo", passNo);
        MyOkhttpConnet.newInstance().load(ServiceURL.AUTHORIZECARD, base, httpParams, RespBean.class, new MyBaseMvpView<RespBean>() {
            @Override
            public void onSuccessShowData(RespBean bean) {
                super.onSuccessShowData(bean);
                RespBean.Resp data = bean.getData();
                // H5 passes respMessage as page content and URL passes it as an address; both open
                // WebViewActivity under the same title. Returning from it triggers
                // onActivityResult, which refreshes the fragment.
                if ("H5".equals(data.getRespType())) {
                    startActivity(new Intent(base, WebViewActivity.class)
                            .putExtra("h5", bean.getData().getRespMessage())
                            .putExtra("title", "信用卡授权"));
                } else if ("URL".equals(data.getRespType())) {
                    startActivity(new Intent(base, WebViewActivity.class)
                            .putExtra("url", bean.getData().getRespMessage())
                            .putExtra("title", "信用卡授权")
                    );

                } else if ("SMS".equals(data.getRespType())) {
                    // For SMS, respMessage is taken as the request id that onSubmitSms sends back
                    // with the code.
                    showSmsDialog(data.getRespMessage());
                } else if ("OK".equals(data.getRespType())) {
                    tools.showToastCenter(base, "信用卡授权成功");
                } else {
                    // Any other respType, including null, shows respMessage as the toast text.
                    tools.showToastCenter(base, data.getRespMessage());
                }
            }

            @Override
            public void onfailShow(String massage) {
                super.onfailShow(massage);
                tools.showToastCenter(base, "信用卡授权失败");
            }
        }, "正在请求通道授权...");
    }


    private AlertDialog alertDialog;
    private AlertDialog dialog;

    /**
     * Builds a dialog for entering the SMS code; reid is passed unchanged to onSubmitSms when the
     * user confirms.
     */
    public void showSmsDialog(String reid) {
        final String requestid = reid;
        View view = View.inflate(base, R.layout.dialog_shoukuan_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.text_neirong);
        TextView tv_yanzhengmaserver = view.findViewById(R.id.text_yanzhengma);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        TextView btn_quxiao = view.findViewById(R.id.btn_quxiao);
        RelativeLayout rl_quxiao = view.findViewById(R.id.rl_quxiao);
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);
        final EditText et_content = view.findViewById(R.id.et_content);
        ImageView img_huankuan_delete = view.findViewById(R.id.img_huankuan_delete);

        // Stored in the shared field, so onSubmitSms dismisses whichever dialog was opened last.
        dialog = new AlertDialog.Builder(base)
                        .setView(view)
                        .setCancelable(true)
                        .show();
        // The back key can still close the dialog because it is cancelable, but a touch outside it
        // cannot.
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Integer math: on a screen 1080 px wide the dialog is 1080 * 3 / 4 = 810 px wide.
        lp.width = GlobalTools.getInstance().getPhoneWidth(base) * 3 / 4;
        dialog.getWindow().setAttributes(lp);

        tv_yanzhengmaserver.setText("验证码已发送至" + GlobalTools.settingphone(listBean.getPhone()));

        rl_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = et_content.getText().toString();
                // An empty code is refused with a toast and the dialog stays open; any other text
                // goes to the server unchanged.
                if (TextUtils.isEmpty(code)) {
                    tools.showToastCenter(base, "验证码不能为空");
                } else {
                    onSubmitSms(code, requestid);
                }
            }
        });

        img_huankuan_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private String passNo;

    //授权
    public void onSubmitSms(final String code, String reid) {
        // Sends requestId, the entered code, card id, card number and the passNo saved by
        // showAuthorizeWeb to AUTHORIZECONFIRM, without a loading text.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getToken());
        httpParams.put("requestId", reid);
        httpParams.put("identifycode", code);
        httpParams.put("cardId", getCardId());
        httpParams.put("cardno", getCardno());
        httpParams.put("passNo", passNo);
        MyOkhttpConnet.newInstance().loadNoText(base
                , ServiceURL.AUTHORIZECONFIRM
                , httpParams
                , RespBean.class
                , new MyBaseMvpView<RespBean>() {
                    @Override
                    public void onSuccessShowData(RespBean bean) {
                        super.onSuccessShowData(bean);
                        // Only respCode 1 closes the dialog and refreshes the fragment; any other
                        // code shows the server message and leaves the dialog open for another
                        // try.
                        if (bean.getData().getRespCode() == 1) {
                            dialog.dismiss();
                            tools.showToastCenter(base, "授权成功");
                            pipeFragment.refrsh();
                        } else {
                            tools.showToastCenter(base, bean.getData().getRespMessage());
                        }
                    }

                    @Override
                    public void onfailShow(String massage) {
                        super.onfailShow(massage);
                        tools.showToastCenter(base, massage);
                    }
                });
    }

    /**
     * Refreshes for every result, whatever the request or result code, for example after coming
     * back from WebViewActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pipeFragment != null) {
            pipeFragment.refrsh();
        }
    }

    /**
     * Serves the fragment instances it was given, in list order; here that is the single
     * PipeFragment built in initView.
     */
    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;
        private FragmentManager mfragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            this.mlist = list;
        }

        @Override
        public Fragment getItem(int i) {
            return mlist.get(i);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }
    }

}
