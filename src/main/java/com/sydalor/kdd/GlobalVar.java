/*
 * Holds app-wide mutable static state: a login flag, three popup flags, MER_PASSNO and the app
 * info record.
 */
package com.sydalor.kdd;

import com.sydalor.kdd.mvp.b.AppInfoBean;

public class GlobalVar {
  public static  boolean popupState3 =false;
  public static String MER_PASSNO;


  public static boolean LoginState = false;//登录状态


  public static boolean popupState1 =false;
  public static boolean popupState2 =false;
  public static AppInfoBean.AppInfo appInfo;
}
