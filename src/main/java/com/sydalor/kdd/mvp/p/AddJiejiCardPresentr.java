/*
 * Presenter for the add-debit-card screen, following the same pattern as the credit-card
 * presenter: it builds HttpParams, sends them through MyOkhttpConnet and forwards results to the
 * AddJiejiCardView passed in. The bank list comes only through postHttpRequest and carries no
 * channel. onyanzhen always sends type 1 and no deposit, and getloadText takes twelve positional
 * strings with branch and bank code fields but no type. The code chain of getCode followed by
 * getmsg is the same, and each callback runs the super handler before the view.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.BanklistBean;
import com.sydalor.kdd.mvp.b.GetCodeBean;
import com.sydalor.kdd.mvp.v.AddJiejiCardView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.smartmodel.bean.JsonYinghangBean;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.weeltimeandplace.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddJiejiCardPresentr extends MVPBasePresenter<AddJiejiCardView> {
    /**
     * Set once in the constructor; every callback here reports through it.
     */
    private AddJiejiCardView mvpBaseView;

    public AddJiejiCardPresentr(AddJiejiCardView addJiejiCardView) {
        mvpBaseView = addJiejiCardView;
    }

    /**
     * Posts type and token to BANKLIST through postHttpRequest with the NetworkLayout; success
     * gives the BanklistBean to onSuccessShowData.
     */
    public void getBankList(NetworkLayout networkLayout, Activity activity, int type, String token) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("token", token);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout, activity, ServiceURL.BANKLIST, params, BanklistBean.class, new MyBaseMvpView<BanklistBean>() {
            @Override
            public void onSuccessShowData(BanklistBean o) {
                super.onSuccessShowData(o);

                mvpBaseView.onSuccessShowData(o);
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);

                mvpBaseView.onfailShow(errormsg);
            }
        });
    }


    /**
     * Builds the same three parallel lists as the credit-card picker: one entry per bank, with one
     * single-quota and one daily-quota label each. A null or empty list still opens an empty
     * picker.
     */
    public void showPickerView(Context context, List<BanklistBean.DataBean.ListBean> mlist) {// 弹出选择器
        ArrayList<JsonYinghangBean> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                final BanklistBean.DataBean.ListBean listBean = mlist.get(i);


                ArrayList<String> city1Items = new ArrayList<>();
                ArrayList<ArrayList<String>> city2Items = new ArrayList<>();
                city1Items.add("单次" + listBean.getSingleQuota());
                ArrayList<String> a = new ArrayList<>();
                a.add("单日" + listBean.getDayQuota());
                city2Items.add(a);
                List<JsonYinghangBean.CityBean> cityBeen = new ArrayList<>();
                cityBeen.add(new JsonYinghangBean.CityBean("单次" + listBean.getSingleQuota(), a));
                options1Items.add(new JsonYinghangBean(listBean.getDeposit(), cityBeen));
                options2Items.add(city1Items);
                options3Items.add(city2Items);
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerView<>(new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pre = options1Items.get(options1).getPickerViewText();
                // Only the first-level index and the deposit text are reported; the lower levels
                // hold a single item per bank.
                mvpBaseView.kaihuhang(options1, pre);

            }
        })
                .setSubmitColor(0xff5885fd)//确定按钮文字颜色
                .setCancelColor(0xff989898)//取消按钮文字颜色
                .setTextColorCenter(0xff232323)//设置选中项文字颜色
                .setTitleBgColor(0xfffcfcfc)
                .setTitleColor(0xff656565)
                .setDividerColor(0xff5885fd)
                .setTitleText("开户详情")
                .setTitleSize(16)
                .setCancelText("取消")
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setTextColorCenter(0xff232323)
                .setContentTextSize(15));
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Indices 0 to 11 map positionally to the keys below, and fewer than 12 strings throws
     * ArrayIndexOutOfBoundsException before the request. Success calls uploadsuccess, and failure
     * goes to onfailShow rather than uploadfalse.
     */
    public void getloadText(Activity context, String... strings) {
        HttpParams params = new HttpParams();
        params.put("token", strings[0]);
        params.put("name", strings[1]);
        params.put("idcard", strings[2]);
        params.put("cardno", strings[3]);
        params.put("deposit", strings[4]);
        params.put("pro", strings[5]);
        params.put("city", strings[6]);
        params.put("branch", strings[7]);
        params.put("phone", strings[8]);
        params.put("bankCode", strings[9]);
        params.put("bankAbbr", strings[10]);
        params.put("identifycode", strings[11]);
        // The final argument, "正在提交...", is the text load receives alongside the request.
        MyOkhttpConnet.newInstance().load(ServiceURL.ADDDEBITCARD, context, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean o) {
                super.onSuccessShowData(o);

                mvpBaseView.uploadsuccess();
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);
                mvpBaseView.onfailShow(errormsg);
            }
        }, "正在提交...");
    }

    /**
     * Type is hard-coded to 1 and no bank code is sent; success calls onSuccessYanzheng without
     * response data.
     */
    public void onyanzhen(Activity context, String cardNo, String phone, String token) {
        HttpParams params = new HttpParams();
        params.put("cardno", cardNo);
        params.put("phone", phone);
        params.put("type", 1);
        params.put("token", token);

        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.XINYONGKAMSG, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean o) {
                super.onSuccessShowData(o);

                mvpBaseView.onSuccessYanzheng();
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);

                mvpBaseView.onfailShow(errormsg);
            }
        });

    }


    /**
     * Chains into getmsg with the md5 code from the response; the view is told of success only
     * after getmsg succeeds.
     */
    public void getCode(final Activity context, final String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.MD5COD, params, GetCodeBean.class, new MyBaseMvpView<GetCodeBean>() {
            @Override
            public void onSuccessShowData(GetCodeBean o) {
                super.onSuccessShowData(o);

                // A null getData would throw here, so getmsg would never run.
                GetCodeBean.DataBean data = o.getData();
                getmsg(context, phone, data.getMd5code());


            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);

                mvpBaseView.onfailShow(errormsg);
            }
        });
    }

    /**
     * Type is fixed at 2; success shares onSuccessYanzheng with onyanzhen.
     */
    public void getmsg(final Activity context, String phone, String code) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("type", 2);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.SEND_MES, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean o) {
                super.onSuccessShowData(o);

                mvpBaseView.onSuccessYanzheng();
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);

                mvpBaseView.onfailShow(errormsg);
            }
        });

    }
}
