/*
 * A search field that is its own focus, key and text listener. While isIconLeft is false, onDraw
 * shifts the canvas so the hint and left icon sit centered; when the empty field gains focus,
 * isIconLeft turns true and the text is drawn from the left with the left icon and, once there is
 * text, a delete icon on the right. Enter on key-down hides the soft keyboard and calls the search
 * listener. Releasing a touch over the delete icon's area clears the text. afterTextChanged keeps
 * drawableDel in step with whether there is text.
 */
package com.sydalor.kdd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.Keytools;

/**
 * 搜索 输入框自定义
 */
public class SearchEditTexts extends AppCompatEditText implements View.OnFocusChangeListener,
        View.OnKeyListener, TextWatcher
{

    private static final String TAG = "SearchEditText";
    private Drawable drawableDel;
    private Drawable[] drawables;
    private Drawable drawableLeft;
    private boolean isIconLeft = false;// 只控制上面的左上图标绘制
    private Context context;
    private OnSearchClickListener listener;
    /**
     * This is true when the last key seen was Enter. While it is set, focus changes no longer
     * switch isIconLeft.
     */
    private boolean pressSearch = false;

    public SearchEditTexts(final Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
        this.context = context;
    }

    public void setOnSearchClickListener(OnSearchClickListener listener)
    {
        this.listener = listener;
    }

    public SearchEditTexts(Context context)
    {
        this(context, null);
        init();
        this.context = context;

    }

    public SearchEditTexts(final Context context, AttributeSet attrs)
    {
        this(context, attrs, android.R.attr.editTextStyle);
        init();
        this.context = context;
    }

    private void init()
    {

        setOnFocusChangeListener(this);
        setOnKeyListener(this);
        addTextChangedListener(this);


    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (isIconLeft)
        {// 判断为true控制上面的左上图标绘制
            if (length() < 1)
            {
                drawableDel = null;
            }
            // Setting the compound drawables on each draw places the left icon cached by the
            // centered branch and the current delete icon, or none.
            this.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableDel, null);
            super.onDraw(canvas);
        }
        else
        {

            if (drawables == null)
            {
                // getCompoundDrawables returns left, top, right and bottom in that order, so index
                // 0 is the left icon from the layout; it is cached once for later use by the
                // left-aligned branch.
                drawables = getCompoundDrawables();
            }
            if (drawableLeft == null)
            {
                drawableLeft = drawables[0];
            }
            float textwidth = getPaint().measureText(getHint().toString());
            textwidth += getCompoundDrawablePadding();
            // Shift is half the room left after the hint text and padding: width 600, paddings 20
            // and 20, hint 200 plus drawable padding 10 gives (600 - 210 - 40) / 2 = 175 pixels.
            canvas.translate((getWidth() - textwidth - getPaddingLeft() - getPaddingRight()) / 2f, 0);
            super.onDraw(canvas);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        GlobalTools.getInstance().logD("======hasFocus1==" + hasFocus);
        // A field that already holds text keeps its current alignment when focus changes.
        if (!pressSearch && TextUtils.isEmpty(getText().toString()))
        {
            isIconLeft = hasFocus;
        }

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // Any key other than Enter clears the flag.
        pressSearch = keyCode == KeyEvent.KEYCODE_ENTER;
        // Acting only on ACTION_DOWN keeps the key-up of the same Enter press from firing a second
        // search.
        if (pressSearch && listener != null && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive())
            {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

            }

            listener.onSearchClick(v);
            // Returning false lets the key event continue to the default handling.
            return false;


        }


        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Focus is turned back on at each touch because clearing via the delete icon sets
        // focusable to false.
        setFocusable(true);
        setFocusableInTouchMode(true);
        switch (event.getAction())
        {

            case MotionEvent.ACTION_UP:
                /**
                 * 进入该区域直接清除edittext内容
                 *
                 */
                if (drawableDel != null)
                {

                    eventX = (int) event.getRawX();
                    eventY = (int) event.getRawY();
                    if (rect == null)
                    {
                        rect = new Rect();
                    }

                    this.getGlobalVisibleRect(rect);
                    // The hit area becomes the right end of the visible rect, icon width plus 10dp
                    // wide: right 700, icon 48 and 10dp as 30 pixels give left 622.
                    rect.left = rect.right - drawableDel.getIntrinsicWidth() - GlobalTools.getInstance().Dp2Px(context, 10.0F);
                    if (rect.contains(eventX, eventY))
                    {
                        setText("");
                        // Turning focus off after clearing takes focus from the field until the
                        // next touch restores it.
                        setFocusable(false);
                    }
                }

                break;

        }

        return super.onTouchEvent(event);
    }

    private int eventX;
    private int eventY;
    private Rect rect;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // While there is text, onDraw shows the delete icon on the right. Once the text is empty,
        // the keyboard closes and the delete icon is dropped.
        if (length() < 1)
        {
            Keytools.closeKeybord(this, context);//搜索按钮消失，键盘默认消失
            drawableDel = null;
        }
        else
        {
            // The icon is loaded again on every change while text is present.
            drawableDel = getResources().getDrawable(R.drawable.ic_block_delete);
        }

    }

    public interface OnSearchClickListener
    {
        public void onSearchClick(View v);
    }
}
