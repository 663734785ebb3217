/*
 * Dispatches messages on the main thread to a listener that HandlerHolder holds only through a
 * WeakReference, forwarding each Message to OnReceiveMessageListener.handlerMessage while the
 * listener is still reachable.
 */
package com.sydalor.kdd.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 不泄漏页面的Handler: 弱引用持有监听者, 把消息转给它
 */
public class HandlerTools {

    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> mListenerRef;

        public HandlerHolder(OnReceiveMessageListener listener) {
            // Bound to the main looper, so handlerMessage runs on the UI thread whichever thread
            // sends the message.
            super(Looper.getMainLooper());
            mListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the listener has been collected, get returns null and the message is dropped
            // without any call.
            OnReceiveMessageListener listener = mListenerRef.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }
}
