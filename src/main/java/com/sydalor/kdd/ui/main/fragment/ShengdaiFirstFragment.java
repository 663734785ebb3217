/*
 * Fragment that shows the signed-in user's progress toward an invite target as a count, a target
 * and a read-only progress bar. initView asks the presenter for the list of level entries, which
 * arrives in onSuccessShowData. From there a level-0 user first loads a user list and then
 * extended user data, while other users load the extended data directly. The extended-data
 * callback calls showView, which finds the user's level in the list and fills the views.
 * basetUserinfo, dataList and userExt must all be set before showView runs.
 */
package com.sydalor.kdd.ui.main.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.HuiYuanBean;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.b.UserExtBean;
import com.sydalor.kdd.mvp.p.HuiYuanPresentr;
import com.sydalor.kdd.mvp.v.HuiYuanView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ShengdaiFirstFragment extends BaseFragmentRefresh<HuiYuanView, HuiYuanPresentr> implements
        HuiYuanView {

    @BindView(R.id.tv_last_people_fenhong)
    TextView tv_last_people_fenhong;
    //分红收益计划
    @BindView(R.id.rl_yaoqing_fenhong)
    RelativeLayout rl_yaoqing_fenhong;
    @BindView(R.id.seekBar_plan_fenhong)
    SeekBar seekBar_plan_fenhong;
    @BindView(R.id.tv_midden_yaoqing_fenhong)
    TextView tv_midden_yaoqing_fenhong;
    @BindView(R.id.tv_last_people_fenhong_last)
    TextView tv_last_people_fenhong_last;

    /**
     * Replaced by each presenter response; setData can also fill it in beforehand.
     */
    List<HuiYuanBean.HuiYuanData> dataList;
    List<ShangHuBean.DataBean> userList;
    private ImageView choose;
    /**
     * Filled by showView for level 0, the user's own level and the next level; each keeps its
     * earlier value when a later call finds no matching entry.
     */
    HuiYuanBean.HuiYuanData huiYuan0=null;
    HuiYuanBean.HuiYuanData huiYuan=null;
    HuiYuanBean.HuiYuanData huiYuan2=null;

    private UserExtBean.DataBean userExt;

    @Override
    protected HuiYuanPresentr createPresenter() {
        return new HuiYuanPresentr(this);
    }

    /**
     * Stores both lists and returns the fragment itself, so it can be created and filled in one
     * expression; a later response overwrites dataList.
     */
    public Fragment setData(List<HuiYuanBean.HuiYuanData> dataList, List<ShangHuBean.DataBean> userList1) {
        this.dataList = dataList;
        this.userList = userList1;
        return this;
    }
    private UserInfor basetUserinfo;

    @Override
    protected void initData() {
        // Must run before any response arrives, because onSuccessShowData and showView both read
        // basetUserinfo.
        basetUserinfo = getBasetUserinfo();
    }

    @Override
    protected void initView() {
        mPresenter.getFirst(failnetworkd, base);
        // The listener consumes every touch, so the bar only shows progress and cannot be dragged.
        seekBar_plan_fenhong.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Fetches the first 20 entries of the user list with fixed filter and sort values, stores them
     * in userList, then chains to getUserDataExt; no failure handler is set here.
     */
    private void getUserListExt() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("oidc", 1);
        params.put("style", 1);
        params.put("sort", 0);
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.USERLISTEXT, params,
                ShangHuBean.class, new MyBaseMvpView<ShangHuBean>() {
                    @Override
                    public void onSuccessShowData(ShangHuBean bean) {
                        super.onSuccessShowData(bean);
                        userList = bean.getData();
                        getUserDataExt();
                    }
                });
    }

    @Override
    public void onSuccessShowData(HuiYuanBean bean) {
        dataList = bean.getData();
        // Level 0 loads the user list and then the extended user data, and other levels load the
        // extended user data. The extended-data callback ends in showView.
        if (basetUserinfo.getVipLevel() == 0) {
            getUserListExt();
        } else {
            getUserDataExt();
        }
    }

    public void showView(){
        //获取自己是那个会员
        int vipLevel = basetUserinfo.getVipLevel();
        //找出下一等级的数据
        for(HuiYuanBean.HuiYuanData huiYuanData:dataList){
            // The level comes in as a string and is parsed, so a non-numeric value throws
            // NumberFormatException.
            if(Integer.valueOf(huiYuanData.getVipLevel())==0){
                huiYuan0=huiYuanData;
            }
            // For a level-0 user, the level-0 entry matches both checks.
            if(Integer.valueOf(huiYuanData.getVipLevel())==vipLevel){
                huiYuan=huiYuanData;
            }else if(Integer.valueOf(huiYuanData.getVipLevel())==vipLevel+1){
                huiYuan2=huiYuanData;
                // Stops at the next level, so entries listed after it, including a later level-0
                // entry, are never seen; for a user at level 2 with entries 0 to 4 in order, the
                // loop ends holding entries 0, 2 and 3.
                break;
            }

        }

        //邀请
        int max=Integer.parseInt(huiYuan.getFhChildVip5());
        int current=userExt.getChildVip5();
        tv_last_people_fenhong.setText("/" + max + "人");
        tv_midden_yaoqing_fenhong.setText(current+"");
        // Gives a whole-number percent, truncated: 1 of 3 gives 33, and a max of 0 throws
        // ArithmeticException.
        seekBar_plan_fenhong.setProgress((current*100)/max);
        tv_last_people_fenhong_last.setText("省代");
    }

    private void getUserDataExt() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.USERDATAEXT, params,
                UserExtBean.class, new MyBaseMvpView<UserExtBean>() {
                    @Override
                    public void onSuccessShowData(UserExtBean bean) {
                        super.onSuccessShowData(bean);
                        userExt = bean.getData();
                        // Called only after userExt is stored, because showView reads it.
                        showView();
                    }

                    @Override
                    public void onfailShow(String showmsg) {
                        super.onfailShow(showmsg);
                        tools.showToastCenter(base, showmsg);
                    }
                });
    }

    /**
     * Presenter failures show nothing; only the extended-data request shows a toast.
     */
    @Override
    public void onfailShow(String showmsg) {

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_shengdaifirst;
    }

}
