/*
 * Second step of a points exchange. It reads the channel, item, type, icon path and name from the
 * launching intent and asks the presenter for the channel's tags. The tags appear in a banner, and
 * the selected tag decides which instructions load into a web view. Step 1 shows the instructions,
 * the contact link and the form button; step 2 shows the input field and the submit button, and
 * going back from step 2 returns to step 1. Submitting sends the typed content with the selected
 * tag to the presenter, which reports back through onSuccess or onfailShow. Contacting support
 * first logs in to the chat client if no session exists, then opens the chat screen.
 */
package com.sydalor.kdd.ui.main.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.views.GT3GeetestButton;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.dialog.LoadingDailog;
import com.sydalor.kdd.chat.ChatActivity;
import com.sydalor.kdd.mvp.b.ContactBean;
import com.sydalor.kdd.mvp.b.ScoreTagsBean;
import com.sydalor.kdd.mvp.p.ExChangeTwoPresenter;
import com.sydalor.kdd.mvp.v.ExChangeTwoView;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.OnItemClickListenerNoDouble;
import com.sydalor.kdd.view.TitleBarLayout;
import com.sydalor.kdd.view.recelybanner.BannerLayout;
import com.sydalor.kdd.view.recelybanner.IntegralBannerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class ExChangeTwoActivity extends MVPBaseActivity<ExChangeTwoView, ExChangeTwoPresenter> implements ExChangeTwoView {

    @BindView(R.id.btn_geetest)
    GT3GeetestButton mBtnGeeTest;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_step)
    TextView mTvStep;
    @BindView(R.id.tv_des)
    WebView mTvDes;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.fl_form)
    FrameLayout mFlForm;
    @BindView(R.id.recycler)
    BannerLayout recycler;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;
    /**
     * Values copied from the launch intent in initView; start writes them under the same keys.
     */
    private String mChannelId;
    private String mId;
    private String mType;
    /**
     * Id of the selected tag. It is set to the first tag on load, updated when a banner item is
     * selected, and sent with the submission.
     */
    private String mTagId;
    private IntegralBannerAdapter mAdapter;
    private String mPath;
    private String mName;
    private BottomDialog bottomDialog;
    /**
     * Contact rows for the bottom sheet; ContactAdapter reads this list, so it must be filled
     * before the adapter is asked for items.
     */
    private ArrayList<ContactBean> mList;
    /**
     * Current step, 1 or 2; the form button and the back press change it.
     */
    private int step = 1;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    private static String TAG = "GEETEST";
    /**
     * Loading dialog shown while the chat login runs; both login callbacks dismiss it.
     */
    private LoadingDailog mShowloaddialog;

    @Override
    protected ExChangeTwoPresenter createPresenter() {
        return new ExChangeTwoPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_exchange_two;
    }

    @Override
    protected void initView() {
        iniTitile();
        // Runs before the channel check, so the verification button is set up even when no channel
        // id was passed.
        customVerity();
        mChannelId = getIntent().getStringExtra("channelId");
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        mPath = getIntent().getStringExtra("path");
        mName = getIntent().getStringExtra("name");
        // Without a channel id no tags are requested and the screen keeps its initial layout.
        if (mChannelId == null) {
            return;
        }
        mPresenter.getTagsList(failnetworkd, base, getToken(), mChannelId, mId);
    }

    private void iniTitile() {
        mTitleBarLayout.setTitle("兑换");
        mTitleBarLayout.setBottomline(false);
        setTitelheght48dp();
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                // The arrow goes through onBackPressed only while leftuseful is false, so from
                // step 2 it returns to step 1 instead of closing.
                if (!leftuseful) {
                    ExChangeTwoActivity.this.onBackPressed();
                }
            }
        });
    }

    //提交兑换、联系客服、进入下一步
    @OnClick({R.id.tv_submit, R.id.tv_contact, R.id.fl_form})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String content = mEtContent.getText().toString();
                // Empty input shows a toast and sends nothing; text of only spaces passes this
                // check.
                if (TextUtils.isEmpty(content)) {
                    tools.showToast(base, "兑换内容不能为空");
                    return;
                }

                // Sends the selected tag along with the ids, type, icon path and name received at
                // launch.
                mPresenter.onSubmit(base, getToken(), mId, mTagId, mType, content, mPath, mName);
                break;
            case R.id.tv_contact://需要联系客服
                // An existing chat session opens the chat directly; otherwise a login starts
                // behind a loading dialog, unless the activity is finishing.
                if (ChatClient.getInstance().isLoggedInBefore()){
                    toChatActivity(ExChangeTwoActivity.this);
                }else  if (!isFinishing()) {
                    mShowloaddialog = DialogClass.showloaddialogNotext(ExChangeTwoActivity.this);// loading
                    UserInfor userInfor = (UserInfor) GlobalTools.getInstance().readObject(ExChangeTwoActivity.this, "savaLoginKey", "savaLoginSpname");
                    // Falls back to "1" when no saved user exists; the saved name serves as both
                    // user name and password.
                    String  phone="1";
                    if (userInfor!=null){
                        phone = userInfor.getName();
                    }
                    login(phone, phone,ExChangeTwoActivity.this);
                }
                break;
            case R.id.fl_form:
                // Each tap advances one step; the form button is hidden in step 2, so it can take
                // the screen from 1 to 2.
                step++;
                setStep(step);
                break;
        }
    }

    /**
     * Builds the chat intent. The nickname is the real name for verified users and a fixed
     * unverified label otherwise; with no saved user it stays empty and the photo falls back to an
     * empty string.
     */
    private void toChatActivity(Activity base) {
        UserInfor userInfor = (UserInfor) GlobalTools.getInstance().readObject(base, "savaLoginKey", "savaLoginSpname");
        String userNick ="";
        if (userInfor!=null){
            if (userInfor.getOidcState()) {
                userNick = userInfor.getRealName();
            } else {
                userNick="未认证";
            }
        }
        base.startActivity(new IntentBuilder(base).setTargetClass(ChatActivity.class).setServiceIMNumber("YOUR_SERVICE_IM_NUMBER").setTitleName("在线客服").setShowUserNick(true).setUserName(userNick).setPhoto(userInfor != null ? userInfor.getPhoto() : "").build());
    }

    /**
     * On success the chat opens unless the activity is finishing; on error the dismiss and the
     * toast are posted through runOnUiThread so they run on the UI thread.
     */
    private void login(String phonenumber,String passnumber,Activity context){
        ChatClient.getInstance().login(phonenumber,passnumber, new com.hyphenate.helpdesk.callback.Callback() {
                    @Override
                    public void onSuccess() {
                        mShowloaddialog.dismiss();
                        if (!isFinishing()) {
                            toChatActivity(context);
                        }
                    }

                    @Override
                    public void onError(int code, final String error) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mShowloaddialog.dismiss();
                                tools.showToast(base, error);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // Back from step 2 clears the typed content and returns to step 1; from step 1 the
        // activity closes as usual.
        if (step == 2) {
            step--;
            mEtContent.setText("");
            setStep(step);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Step 1 shows the instructions heading, the web view, the contact link and the form button;
     * any other value shows the input area and the submit button instead.
     */
    private void setStep(int step) {
        mTvStep.setText(step == 1 ? "兑换步骤说明" : "兑换内容");
        mLlEdit.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
        mTvDes.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        mTvContact.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        mFlForm.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        mTvSubmit.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Keys must match those read in initView; the icon and name are stored under path and name.
     */
    public static void start(Context context, String channelId, String id, String type,String channelIcon,String channelname) {
        Intent intent = new Intent(context, ExChangeTwoActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("path", channelIcon);
        intent.putExtra("name", channelname);
        context.startActivity(intent);
    }

    @Override
    public void onSuccessShowData(ScoreTagsBean content) {
        // Null content or an empty tag list leaves the banner without an adapter.
        if (content == null) {
            return;
        }
        final List<ScoreTagsBean.DataBean> data = content.getData();
        if (data.size() == 0) {
            return;
        }
        // The count comes from the list size; three tags, for example, show 3.
        mTvNum.setText("（共" + data.size() + "种）");
        // The first tag is preselected with status 1, and its instructions are requested at once.
        data.get(0).setStatus(1);
        mTagId = data.get(0).getId();
        mPresenter.getScoreHtml(base, getToken(), mTagId);
        mAdapter = new IntegralBannerAdapter(base, data);
        recycler.setAdapter(mAdapter);
        recycler.setItemselectListener(new BannerLayout.OnBannerItemselectListener() {
            @Override
            public void onItemSleact(int item, int kind) {
                switch (kind) {
                    case 0:
                        // For kind 0, the chosen index gets status 1 and every other tag status 2
                        // (item 1 of 3 gives 2, 1, 2). The adapter is then refreshed and the
                        // instructions reloaded for that tag. Other kinds are ignored.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == item) {
                                mTagId = data.get(item).getId();
                                data.get(i).setStatus(1);
                            } else {
                                data.get(i).setStatus(2);
                            }
                        }
                        mAdapter.setData(data);
                        mPresenter.getScoreHtml(base, getToken(), mTagId);
                        break;
                }

            }
        });
        // Tapping a banner item moves the banner to that position.
        mAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                recycler.setCurrentIndex(position);
            }
        });
    }

    @Override
    public void onfailShow(String message) {
        tools.showToastCenter(base, message);
    }

    @Override
    public void setHtml(String content) {
        // The presenter's value is loaded as a URL, with JavaScript enabled before the load.
        mTvDes.getSettings().setJavaScriptEnabled(true);
        mTvDes.loadUrl(content);
    }

    @Override
    public void onSuccess() {
        // A successful submission shows a toast and closes the screen.
        tools.showToast(base, "提交成功");
        finish();
    }

    private void intBottomView() {
        // Builds the contact bottom sheet. mList is filled inside bindView, before the list gets
        // its adapter; tapping a row copies that row's name value to the clipboard.
        bottomDialog = DialogClass.showBottomDialog(base, R.layout.bottom_contact, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ListView list = (ListView) v.findViewById(R.id.bottom_list);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                ContactAdapter adapter = new ContactAdapter(base);
                mList = new ArrayList<>();
                mList.add(new ContactBean(R.drawable.ic_name, "示例客服", "客服昵称"));
                mList.add(new ContactBean(R.drawable.ic_wechat, "DemoService01", "客服微信"));
                mList.add(new ContactBean(R.drawable.ic_telephone, "4000000000", "联系方式"));
                list.setAdapter(adapter);
                list.setOnItemClickListener(new OnItemClickListenerNoDouble() {
                    @Override
                    public void onitemClick(AdapterView<?> parent, View view, int position, long id) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Without a clipboard service, nothing is copied and no toast is shown.
                        if (cmb != null) {
                            tools.showToast(base, "复制成功");
                            cmb.setPrimaryClip(ClipData.newPlainText(null, mList.get(position).getName()));
                        }
                    }
                });
                // Cancel dismisses the dialog stored in bottomDialog, which the builder's result
                // assigns.
                tvCancel.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down that reaches the activity hides the soft keyboard of the focused view;
        // normal touch handling then continues.
        InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sets up verification with pattern 2, no dismissal on outside touches, and 10-second network
     * and web view timeouts. Every callback except the button click only logs under the GEETEST
     * tag. The utils are initialised with this config before being attached to the button.
     */
    private void customVerity() {
        gt3GeetestUtils = new GT3GeetestUtils(ExChangeTwoActivity.this);

        // 配置bean文件
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(2);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        gt3ConfigBean.setDebug(false);
        gt3ConfigBean.setLang(null);
        // 设置网络超时
        gt3ConfigBean.setTimeout(10000);
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            @Override
            public void onApi1Result(String result) {
                Log.e(TAG, "GT3BaseListener-->onApi1Result-->" + result);
            }

            @Override
            public void onDialogReady(String duration) {
                Log.e(TAG, "GT3BaseListener-->onDialogReady-->" + duration);
            }

            @Override
            public void onButtonClick() {

            }

            @Override
            public void onDialogResult(String result) {
                Log.e(TAG, "GT3BaseListener-->onDialogResult-->" + result);
            }

            @Override
            public void onClosed(int num) {
                Log.e(TAG, "GT3BaseListener-->onClosed-->" + num);
            }

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "GT3BaseListener-->onSuccess-->" + result);
            }

            @Override
            public void onApi2Result(String result) {
                Log.e(TAG, "GT3BaseListener-->onApi2Result-->" + result);
            }

            @Override
            public void onStatistics(String result) {
                Log.e(TAG, "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(TAG, "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }
        });

        gt3GeetestUtils.init(gt3ConfigBean);

        mBtnGeeTest.setGeetestUtils(gt3GeetestUtils);
    }

    /**
     * List adapter for the contact sheet, backed by the outer mList; positions double as item ids.
     */
    private class ContactAdapter extends BaseAdapter {

        private Context mContext;

        public ContactAdapter(Context context) {
            super();
            mContext = context;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row gets a holder stored in its tag; a recycled row reuses that holder and
            // skips the view lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.bottom_contact_item, parent, false);
                holder.ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every bind rewrites the icon, title and name, so recycled rows never show stale
            // values.
            ContactBean contactItem = mList.get(position);
            holder.ivPic.setImageResource(contactItem.getRes());
            holder.tvTitle.setText(contactItem.getTitle());
            holder.tvName.setText(contactItem.getName());
            return convertView;
        }

        class ViewHolder {
            ImageView ivPic;
            TextView tvTitle;
            TextView tvName;
        }
    }
}
