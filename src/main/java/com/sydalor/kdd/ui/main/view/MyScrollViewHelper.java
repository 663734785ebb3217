/*
 * Attached to a ListView, it moves a companion view up or down instead of scrolling the list while
 * the list sits at its top. nowTop stays between 0 and defaultTop. Each step translates the view
 * by nowTop - defaultTop and sets its bottom margin to the same negative amount. setContentView
 * registers the listener, and setTop sets the resting offset.
 */
package com.sydalor.kdd.ui.main.view;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nineoldandroids.view.ViewHelper;

@SuppressLint("NewApi")
public class MyScrollViewHelper implements View.OnTouchListener {
	private float y;
	private View contextView;
	private int defaultTop=0;
	private int nowTop=0;
	private ListView list;
	
	public void setContentView(View contextView, ListView list){
		this.contextView = contextView;
		this.list = list;
		this.list.setOnTouchListener(this);
	}
	
	public void setTop(int defaultTop){
		this.defaultTop = defaultTop;
		nowTop = defaultTop;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.w("test_bug", "on touch");
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				// DOWN is passed on to the list; the following MOVE events still reach this listener.
				y = event.getRawY();
				break;
			case MotionEvent.ACTION_UP:
				y=0;
				break;
			case MotionEvent.ACTION_MOVE:
				float now = event.getRawY();
				// Only acts when the list is empty or its first child's top is 0.
				if(isListTop()){
					if(y>now){
						if(!isTop()){
							// Returning true consumes this MOVE, so the list does not scroll while
							// the view is moving.
							goTop(y-now);
							y = now;
							return true;
						}
					}else {
						if(!isButtom()){
							goButtom(now-y);
							y = now;
							return true;
						}
					}
				}
				y = now;
				break;
		}
		Log.w("test_bug", "return false");
		return false;
	}
	private boolean isTop(){
		return nowTop<=0;
	}
	private boolean isButtom(){
		return nowTop>=defaultTop;
	}
	private void goTop(float y){
		// The view moves by half the finger distance. From nowTop 300, a 40 px upward drag gives
		// 280 and a translation of -20.
		nowTop = (int)(nowTop-y/2);
		if(nowTop < 0){
			nowTop = 0;
		}
		ViewHelper.setTranslationY(contextView, nowTop-defaultTop);
		setViewMargin();
	}
	private void goButtom(float y){
		nowTop = (int)(nowTop+y/2);
		if(nowTop > defaultTop){
			nowTop = defaultTop;
		}
		ViewHelper.setTranslationY(contextView, nowTop-defaultTop);
		setViewMargin();
		if(nowTop==defaultTop){
			// Once fully restored, the list jumps back to its first item.
			list.setSelection(0);
		}
	}
	private void setViewMargin(){
		// The content view must have LinearLayout.LayoutParams, or the cast throws.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contextView.getLayoutParams();
		lp.bottomMargin = -1*(defaultTop-nowTop);
		contextView.setLayoutParams(lp);
	}
	private boolean isListTop(){
		if(list.getChildCount()>0){
			return list.getChildAt(0).getTop()==0;
		}else{
			return true;
		}
	}
}
