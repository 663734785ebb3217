/*
 * Shows share text for one goods item received through the intent extra "bean". initView computes
 * the price after the coupon and sets the shared text to the coupon share URL as a fallback, then
 * getFirst asks the server for the share text. A successful reply replaces the fallback and is
 * shown in tv_text. The copy button puts whatever text holds at that moment on the clipboard. The
 * two share rows pass index 0 or 1 and the user's share URL to ShareTools.
 */
package com.sydalor.kdd.ui.home.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ShareTools;
import com.sydalor.kdd.ui.home.bean.MallBean;
import com.sydalor.kdd.ui.home.bean.PwdBean;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class SharWenDangActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView
{
  @BindView(R.id.tv_text)
  TextView tv_text;
  @BindView(R.id.tv_price)
  TextView tv_price;
  private UserInfor basetUserinfo;
  /**
   * Rebuilt on each copy tap; only its most recent value is kept.
   */
  private ClipData mClipData;
  private ClipboardManager mClipboardManager;

  @BindView(R.id.btn_copy)
  Button btn_copy;
  /**
   * Set in initView from the intent extras; getFirst also reads it to build the request.
   */
  MallBean.GoodsBean bean;


  @Override
  protected void initData()
  {
    // initData fills this field; the index-0 share branch uses it, while the index-1 branch calls
    // getBasetUserinfo again.
    basetUserinfo = getBasetUserinfo();
  }

  @Override
  protected int setLayoutResId()
  {
    return R.layout.activity_shar_wen_dang;
  }

  @Override
  protected AAAPresentr createPresenter()
  {
    return new AAAPresentr(this);
  }
  @Override


  protected void initView()
  {

    mClipboardManager = (ClipboardManager) base.getSystemService(CLIPBOARD_SERVICE);

    mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
    mTitleBarLayout.setTitle("分享文案");
    // Requires extras that hold a Serializable MallBean.GoodsBean under "bean". The code reads
    // getExtras() directly and the cast is unchecked.
    bean = (MallBean.GoodsBean) getIntent().getExtras().getSerializable("bean");
    String shareUrl = "https:" + bean.getCouponShareUrl();
    // "#0.##" keeps at most two decimals and drops trailing zeros. For example, 39.90 minus 10
    // gives 29.90, which displays as "29.9", and 30 minus 10 displays as "20".
    DecimalFormat format = new DecimalFormat("#0.##");
    BigDecimal decimal = new BigDecimal(bean.getZkFinalPrice()).subtract(new BigDecimal(bean.getCouponAmount()));
    tv_price.setText("【券后价】 ¥ " + format.format(decimal));
    // Fallback for the copy button: the coupon URL with an "https:" prefix is copied if the server
    // reply never arrives or is null.
    text = "https:" + bean.getCouponShareUrl();

    getFirst();
  }

  private String text;

  /**
   * The request runs asynchronously, so text may still hold the fallback when the user taps copy.
   * tv_text is only set in the success callback.
   */
  public void getFirst()
  {
    HttpParams params = new HttpParams();
    // An empty flag array leaves the OkGo put varargs empty, so the default replace behaviour for
    // the key applies.
    params.put("text", "海星优淘", new boolean[0]);
    params.put("shareUrl", "https:" + bean.getCouponShareUrl(), new boolean[0]);
    MyOkhttpConnet.newInstance().loadmoreBase(base, ServiceURL.SHOPPING_GOODS_PWD, params, PwdBean.class, new MyBaseMvpView<PwdBean>()
    {
      @Override
      public void onSuccessShowData(PwdBean bean)
      {
        super.onSuccessShowData(bean);
        if (bean != null)
        {
          text = bean.getData().getModel();
        }
        // Runs even when bean is null, in which case the fallback URL is shown.
        tv_text.setText(text);
      }

      @Override
      public void onfailShow(String error_msg)
      {
        super.onfailShow(error_msg);
      }
    });
  }

  @OnClick({R.id.btn_copy, R.id.ll_weixin_friend, R.id.ll_weixin_firendquan})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.btn_copy:
        // Copies the current value of text, which is either the fallback URL or the
        // server-provided model.
        mClipData = ClipData.newPlainText("海星优淘", text);
        mClipboardManager.setPrimaryClip(mClipData);
        tools.showToastCenter(base, "口令已复制");
        break;
      case R.id.ll_weixin_friend:
        ShareTools.shareWebpager(base, 0, basetUserinfo.getShareUrl());
        break;
      case R.id.ll_weixin_firendquan:
        ShareTools.shareWebpager(base, 1, getBasetUserinfo().getShareUrl());
        break;
    }
  }

}
