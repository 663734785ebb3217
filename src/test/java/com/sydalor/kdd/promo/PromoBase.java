package com.sydalor.kdd.promo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalor.kdd.AppTestBase;

/** Helpers of the promotion/VIP tests: fresh users registered straight through the server's endpoints. */
public abstract class PromoBase extends AppTestBase {

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
