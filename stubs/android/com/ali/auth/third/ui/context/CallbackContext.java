// Stand-in for the Alibaba auth SDK's com.ali.auth.third.ui.context.CallbackContext: takes activity results meant
// for its login flow; no such flow runs here, so they are ignored.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
