// Stand-in for OkGo 2.x StringCallback: receives the response body as a String on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    /** A 2xx reply; s is the whole body. */
    public abstract void onSuccess(String s, Call call, Response response);

    /** A non-2xx reply (response set) or an IO failure (response null). Does nothing by default. */
    public void onError(Call call, Response response, Exception e) {
    }
}
