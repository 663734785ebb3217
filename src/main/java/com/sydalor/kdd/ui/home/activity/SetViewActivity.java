/*
 * Drives the account settings screen. initView reads the user record from the base activity once
 * and fills the verification, phone and parent-phone rows. onViewClicked then sends each tapped
 * row to its screen, a dialer, cache clearing or the logout popup, using that same record.
 * showBottomPopupWindow builds a fresh popup on each call, dims the window while it is open and
 * restores it when the popup closes. The logout action clears the stored login, calls exitApp and
 * then starts LoginActivity.
 */
package com.sydalor.kdd.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sydalor.kdd.LoginActivity;
import com.sydalor.kdd.MyApp;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.tools.CleanMessageUtil;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.PermissionUtils;
import com.sydalor.kdd.ui.main.activity.AuthorizeActivity;
import com.sydalor.kdd.ui.main.activity.RenZhengActivity;
import com.sydalor.kdd.ui.main.activity.XiugaiDataPwdActivity;
import com.sydalor.kdd.ui.main.activity.XiugaiPwdActivity;

public class SetViewActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView
{

  /**
   * Set to this in initView; the anonymous permission callback and the popup listeners use it as
   * their context.
   */
  private SetViewActivity mActivity;
  @BindView(R.id.view_1)
  LinearLayout view_1;
  @BindView(R.id.view_2)
  LinearLayout view_2;
  @BindView(R.id.view_3)
  LinearLayout view_3;
  @BindView(R.id.view_4)
  LinearLayout view_4;
  @BindView(R.id.view_5)
  LinearLayout view_5;
  @BindView(R.id.view_6)
  LinearLayout view_6;
  @BindView(R.id.view_shuju)
  LinearLayout view_shuju;

  @BindView(R.id.tv_1)
  TextView tv_1;
  @BindView(R.id.tv_2)
  TextView tv_2;
  @BindView(R.id.tv_3)
  TextView tv_3;
  @BindView(R.id.tv_catch)
  TextView tv_catch;
  @BindView(R.id.ll_view3)
  LinearLayout ll_view3;

  /**
   * Read once in initView; both initView and onViewClicked use this copy, so later changes to the
   * user's state only show once the screen is opened again.
   */
  private UserInfor basetUserinfo;

  @Override
  protected void initData()
  {
  }

  @Override
  protected int setLayoutResId()
  {
    return R.layout.activity_set_view;
  }

  @Override
  protected AAAPresentr createPresenter()
  {
    return new AAAPresentr(this);
  }

  @Override
  protected void initView()
  {

    mActivity = this;
    Log.d("SDgvsh", "initView");
    basetUserinfo = getBasetUserinfo();


    // Picks one of three labels: not verified when the state flag is false; verified but without a
    // bank card when getOidcCardNo is empty; fully verified otherwise.
    if (!basetUserinfo.getOidcState())
    {
      tv_1.setText("未认证");
    }
    else
    {
      if (TextUtils.isEmpty(basetUserinfo.getOidcCardNo()))
      {
        tv_1.setText("未认证银行卡");
      }
      else
      {
        tv_1.setText("已认证");
      }
    }
    // The row is hidden even though tv_1 was filled above, so its click branch cannot be tapped
    // while it stays GONE.
    view_1.setVisibility(View.GONE);
    tv_2.setText(GlobalTools.settingphone(basetUserinfo.getName()));
    parentPhone = basetUserinfo.getParentPhone();
    // With no parent phone, the row is hidden and view_3 is disabled, so the dial branch never
    // builds a bare "tel:" URI. tv_3 may still receive null, which TextView shows as empty text.
    if (parentPhone == null || parentPhone.equals(""))
    {
      ll_view3.setVisibility(View.GONE);
      view_3.setEnabled(false);
    }
    tv_3.setText(parentPhone);

    // The shared title bar is hidden; leaving the screen goes through the ll_left click, which
    // calls finish().
    mTitleBarLayout.setVisibility(View.GONE);
  }

  /**
   * Holds the parent phone read in initView and is used later when view_3 is tapped.
   */
  private String parentPhone;

  @OnClick({R.id.bt_tianjia, R.id.view_1, R.id.ll_left, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_shuju, R.id.view_5, R.id.view_6})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.bt_tianjia:
        showBottomPopupWindow();
        break;
      case R.id.ll_left:
        finish();
        break;
      case R.id.view_1:

        // Uses the same state flag as tv_1's label. Unverified users get a toast and go to
        // AuthorizeActivity, and verified users go to RenZhengActivity.
        if (!basetUserinfo.getOidcState())
        {
          GlobalTools.getInstance().showToastCenter(base, "请您先认证");
          IntentTools.startActivity(base, AuthorizeActivity.class);
        }
        else
        {
          IntentTools.startActivity(base, RenZhengActivity.class);
        }
        break;
      case R.id.view_2:
        Bundle bundle = new Bundle();
        // Passes the same settingphone-formatted value that tv_2 shows, under the "phone" key.
        bundle.putString("phone", GlobalTools.settingphone(basetUserinfo.getName()));
        IntentTools.startActivity(base, UpdatePhoneActivity.class, bundle);
        break;
      case R.id.view_3:
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+parentPhone));
        startActivity(dialIntent);
        break;
      case R.id.view_4:
        IntentTools.startActivity(base, XiugaiPwdActivity.class);
        break;
      case R.id.view_shuju:
        IntentTools.startActivity(base, XiugaiDataPwdActivity.class);
        break;
      case R.id.view_5:
        // With storage permission already held, the cache is cleared at once. Otherwise permission
        // is requested, and clearing happens only when the callback reports true. A denial does
        // nothing.
        if (!XXPermissions.isHasPermission(mActivity, Permission.Group.STORAGE))
        {
          PermissionUtils.getSDtorPermisstion(mActivity, new PermissionUtils.Permissions()
          {
            @Override
            public void getPermission(boolean state)
            {
              if (state)
              {
                CleanMessageUtil.clearAllCache(mActivity);
                DialogClass.showDialog(mActivity, 0, "");
              }
            }
          });
        }
        else
        {
          CleanMessageUtil.clearAllCache(mActivity);
          DialogClass.showDialog(mActivity, 0, "");
        }
        break;
      case R.id.view_6:
        tools.showToastCenter(base, "注销账号功能暂不开放");
        break;
    }
  }


  /**
   * Replaced on every showBottomPopupWindow call; kept as a field so the button listeners can
   * dismiss the current instance.
   */
  private PopupWindow mPopupWindow;

  /**
   * 显示在底端
   */
  private void showBottomPopupWindow()
  {
    View view = LayoutInflater.from(base).inflate(R.layout.layout_exit_login, null);
    // Full width and content height, so the inflated view is laid out across the bottom of the
    // screen.
    mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mPopupWindow.setOutsideTouchable(true);
    mPopupWindow.setFocusable(true);
    // A non-null background lets the outside-touch and back-key dismissal set just above take
    // effect on older Android releases.
    mPopupWindow.setBackgroundDrawable(new ColorDrawable());
    final Window window = getWindow();
    final WindowManager.LayoutParams params = window.getAttributes();
    // Dims the whole activity window while the popup is shown. Because this window alpha is
    // shared, the dismiss listener must set it back.
    params.alpha = 0.8f;
    window.setAttributes(params);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
    {
      @Override
      public void onDismiss()
      {
        // Runs on every way of closing the popup (outside tap, cancel or confirm), so the window
        // always returns to full opacity.
        params.alpha = 1f;
        window.setAttributes(params);
      }
    });


    //设置popupWindow进出动画
    mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
    View viewById = view.findViewById(R.id.tv_ok);
    viewById.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {//确定退出登录
        // Dismissing first restores the window alpha before the app exits. Storing null under the
        // login key and removing the team_pwd entry clears the saved credentials before
        // LoginActivity opens.
        mPopupWindow.dismiss();
        GlobalTools.getInstance().saveObject(mActivity, "savaLoginKey", "savaLoginSpname", null);
        tools.removeObject(base, "team_pwd","teamPwd");
        MyApp.getAppInstance().exitApp();
        IntentTools.startActivity(mActivity, LoginActivity.class);

      }
    });
    View viewById1 = view.findViewById(R.id.tv_cancel);
    viewById1.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Only closes the popup; the dismiss listener restores the window alpha.
        mPopupWindow.dismiss();
      }
    });

    //设置popupWindow显示在底部
    mPopupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
  }
}
