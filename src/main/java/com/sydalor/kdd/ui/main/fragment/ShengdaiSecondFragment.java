/*
 * Shows the user's progress toward a member-level target as a read-only progress bar and a count
 * over a target. The presenter's first load delivers the level table to onSuccessShowData. For
 * level-0 users a user-list request runs next, and both paths then fetch the user's extended
 * counts. showView then combines the table row for the user's level with those counts. The level
 * table, the user info read in initData and the extended data are shared fields, and all must be
 * set before showView runs.
 */
package com.sydalor.kdd.ui.main.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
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

public class ShengdaiSecondFragment extends BaseFragmentRefresh<HuiYuanView, HuiYuanPresentr> implements HuiYuanView {
    @BindView(R.id.rl_yaoqing_fenhong)
    RelativeLayout rl_yaoqing_fenhong;
    @BindView(R.id.seekBar_plan_fenhong)
    SeekBar seekBar_plan_fenhong;
    @BindView(R.id.tv_midden_yaoqing_fenhong)
    TextView tv_midden_yaoqing_fenhong;
    @BindView(R.id.tv_last_people_fenhong)
    TextView tv_last_people_fenhong;
    @BindView(R.id.tv_last_people_fenhong_last)
    TextView tv_last_people_fenhong_last;
    /**
     * Level table rows; replaced by the list in each onSuccessShowData response.
     */
    List<HuiYuanBean.HuiYuanData> dataList;
    /**
     * Rows picked by showView: the level-0 row, the row matching the user's level and the row for
     * the next level up; each stays null when no row matches.
     */
    HuiYuanBean.HuiYuanData huiYuan0 = null;
    HuiYuanBean.HuiYuanData huiYuan = null;
    HuiYuanBean.HuiYuanData huiYuan2 = null;
    List<ShangHuBean.DataBean> userList;
    private UserInfor basetUserinfo;//用户信息
    private UserExtBean.DataBean userExt;
    @Override
    protected HuiYuanPresentr createPresenter() {
        return new HuiYuanPresentr( this);
    }

    /**
     * Stores both lists and returns this fragment, so it can be created and filled in one
     * expression; the level table set here is overwritten once the presenter responds.
     */
    public Fragment setData(List<HuiYuanBean.HuiYuanData> dataList, List<ShangHuBean.DataBean> userList) {
        this.dataList = dataList;
        this.userList = userList;
        return this;
    }

    @Override
    protected void initData() {
        // Must be set before a response handler calls basetUserinfo.getVipLevel().
        basetUserinfo = getBasetUserinfo();
    }

    @Override
    protected void initView() {
        mPresenter.getFirst(failnetworkd,base);
        // Consuming every touch event keeps the user from dragging the bar, so it only displays
        // the computed progress.
        seekBar_plan_fenhong.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onfailShow(String message) {

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_shengdaisecond;
    }

    @Override
    public void onSuccessShowData(HuiYuanBean bean) {
        dataList = bean.getData();
        // Level 0 loads the user list and then the user's extended data, and any other level loads
        // only the extended data; both paths end in showView.
        if (basetUserinfo.getVipLevel() == 0) {
            getUserListExt();
        } else {
            getUserDataExt();
        }
    }

    /**
     * Requests the first page of up to 20 users with fixed filter and sort values and stores the
     * result in userList. It then chains to getUserDataExt, so on this path the extended data is
     * fetched only after the list arrives.
     */
    private void getUserListExt() {
        //userListExt
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("oidc", 1);
        params.put("style", 1);
        params.put("sort", 0);
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        MyOkhttpConnet.newInstance().loadmore(base, ServiceURL.USERLISTEXT, params, ShangHuBean.class, new MyBaseMvpView<ShangHuBean>() {

            @Override
            public void onSuccessShowData(ShangHuBean bean) {
                super.onSuccessShowData(bean);
                userList = bean.getData();
                getUserDataExt();
            }
        });
    }

    public void showView() {
        int vipLevel = basetUserinfo.getVipLevel();
        // Scans rows in list order. With levels 0,1,2,3 and user level 1, huiYuan0 takes row 0,
        // huiYuan takes row 1 and huiYuan2 takes row 2, and the loop stops before row 3. Levels
        // arrive as strings and are parsed, so a non-numeric level throws NumberFormatException.
        for (int i = 0; i < dataList.size(); i++) {
            HuiYuanBean.HuiYuanData huiYuanData = dataList.get(i);
            if (Integer.valueOf(huiYuanData.getVipLevel()) == 0) {
                huiYuan0 = huiYuanData;
            }
            if (Integer.valueOf(huiYuanData.getVipLevel()) == vipLevel) {
                huiYuan = huiYuanData;
            } else if (Integer.valueOf(huiYuanData.getVipLevel()) == vipLevel + 1) {
                huiYuan2 = huiYuanData;
                break;
            }
        }
        //计算总目标
        int targetNum = Integer.parseInt(huiYuan.getPjChildVip2());
        int allNum2 = userExt.getChildVip2();

        int targetNum3 = Integer.parseInt(huiYuan.getFhChildVip4());
        int allNum3 = userExt.getChildVip4();

        tv_last_people_fenhong.setText("/"+targetNum3+"人");
        tv_midden_yaoqing_fenhong.setText(""+allNum3);
        // Integer percentage truncated toward zero: 3 of 10 gives 300/10 = 30. A count above the
        // target gives more than 100, and a target of 0 throws ArithmeticException.
        int percent=allNum3*100/targetNum3;
        seekBar_plan_fenhong.setProgress(percent);
        tv_last_people_fenhong_last.setText("市代");
    }
    /*
     * 获取用户信息
     * */
    private void getUserDataExt() {
        // Posts only the token. On success it stores the extended counts and calls showView; on
        // failure it shows the message as a centred toast. On this path, showView is reached only
        // once userExt is set.
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.USERDATAEXT, params, UserExtBean.class, new MyBaseMvpView<UserExtBean>() {

            @Override
            public void onSuccessShowData(UserExtBean bean) {
                super.onSuccessShowData(bean);
                userExt=bean.getData();
                showView();
            }

            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                tools.showToastCenter(base, message);
            }
        });
    }



}
