/*
 * Presenter for the add-credit-card screen: each method packs its arguments into HttpParams, sends
 * them through MyOkhttpConnet, and passes the callback result on to the AddCardView given to the
 * constructor. The bank list from getBankLists or getBankListshas is meant for showPickerView, and
 * the picker hands the chosen bank back to the view through kaihuhang. Verification is a chain:
 * getCode fetches an md5 code for the phone and, on success, calls getmsg with it, while
 * getloadText submits the whole card form including the identify code. Each callback runs the
 * super handler first and then notifies the view.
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
import com.sydalor.kdd.mvp.v.AddCardView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.smartmodel.bean.JsonYinghangBean;
import com.sydalor.kdd.view.NetworkLayout;
import com.sydalor.kdd.view.weeltimeandplace.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddCardPresentr extends MVPBasePresenter<AddCardView> {
    /**
     * Set once in the constructor; every callback in this class reports through this reference.
     */
    private AddCardView mvpBaseView;

    public AddCardPresentr(AddCardView addCardView) {
        mvpBaseView = addCardView;
    }

    /**
     * Posts type, token and channel to BANKLIST via loadNoText; success hands the whole
     * BanklistBean to onSuccessShowData and failure hands the message to onfailShow.
     */
    public void getBankLists(Activity activity, int type, String token, String channel) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("token", token);
        params.put("channel", channel);
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.BANKLIST, params, BanklistBean.class, new MyBaseMvpView<BanklistBean>() {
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
     * Same parameters, endpoint and callbacks as getBankLists, but sent through postHttpRequest,
     * which also receives the NetworkLayout.
     */
    public void getBankListshas(NetworkLayout networkLayout, Activity activity, int type, String token, String channel) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("token", token);
        params.put("channel", channel);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout,activity, ServiceURL.BANKLIST, params, BanklistBean.class, new MyBaseMvpView<BanklistBean>() {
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
     * Builds the three parallel lists OptionsPickerView expects, where index i in each list
     * belongs to bank i; each bank gets exactly one second-level label (single quota) and one
     * third-level label (daily quota). For two banks, options1Items has 2 beans, options2Items is
     * [[s0],[s1]] and options3Items is [[[d0]],[[d1]]]. A null or empty list leaves all three
     * empty, and the picker is still shown.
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
                // The CityBean repeats the single-quota text and reuses list a, so the first-level
                // bean nests the same labels that options2Items and options3Items hold.
                cityBeen.add(new JsonYinghangBean.CityBean("单次" + listBean.getSingleQuota(), a));
                // getDeposit supplies the first-level entry, and its picker text is what a
                // selection reports back.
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
                // Only the first-level index and its text reach the view; option2 and options3 are
                // ignored because each bank has a single choice at those levels.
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
                .setContentTextSize(16));
        // The three lists were filled in one loop, so they have equal length, as the picker's
        // index pairing requires.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Sends bankCode under the key "deposit" and type as a string; success calls onSuccessYanzheng
     * without passing any response data.
     */
    public void onyanzhen(Activity context, String cardNo, String phone, String type, String token, String bankCode) {
        HttpParams params = new HttpParams();
        params.put("cardno", cardNo);
        params.put("phone", phone);
        params.put("deposit", bankCode);
        params.put("type", type);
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
     * The varargs are positional: indices 0 to 12 map, in order, to the keys below, and fewer than
     * 13 strings throws ArrayIndexOutOfBoundsException before any request is made. The int type
     * travels separately. The load call takes "正在提交..." as its final argument, success calls
     * uploadsuccess, and failure goes to uploadfalse instead of onfailShow.
     */
    public void getloadText(Activity context, int type, String... strings) {
        HttpParams params = new HttpParams();
        params.put("token", strings[0]);
        params.put("name", strings[1]);
        params.put("idcard", strings[2]);
        params.put("cardno", strings[3]);
        params.put("deposit", strings[4]);
        params.put("pro", strings[5]);
        params.put("city", strings[6]);
        params.put("number", strings[7]);
        params.put("bankbill", strings[8]);
        params.put("repaydate", strings[9]);
        params.put("expired", strings[10]);
        params.put("phone", strings[11]);
        params.put("type", type);
        params.put("identifycode", strings[12]);
        MyOkhttpConnet.newInstance().load(ServiceURL.ADDXINGYONG, context, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean o) {
                super.onSuccessShowData(o);

                mvpBaseView.uploadsuccess();
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);
                mvpBaseView.uploadfalse(errormsg);
            }
        }, "正在提交...");
    }

    /**
     * First step of a two-request chain. Success here does not notify the view; the view only
     * hears onSuccessYanzheng once getmsg succeeds, while failure at either step reaches
     * onfailShow.
     */
    public void getCode(final Activity context, final String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.MD5COD, params, GetCodeBean.class, new MyBaseMvpView<GetCodeBean>() {
            @Override
            public void onSuccessShowData(GetCodeBean o) {
                super.onSuccessShowData(o);

                // The response is expected to carry data; a null getData would throw here, before
                // getmsg is called.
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
     * Type is fixed at 2, and success uses the same onSuccessYanzheng callback as onyanzhen, so
     * the view cannot tell the two requests apart.
     */
    public void getmsg(Activity context, String phone, String code) {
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
