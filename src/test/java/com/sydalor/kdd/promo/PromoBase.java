package com.sydalor.kdd.promo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydalor.kdd.AppTestBase;

import java.util.Random;

/** Helpers of the promotion/VIP tests: fresh users registered straight through the server's endpoints. */
public abstract class PromoBase extends AppTestBase {
    static final Random RND = new Random();

    /** Registers a new level-0 user invited by inviter (password 123456) and returns its phone. */
    static String freshUser(String inviter) {
        String phone = "147" + String.format("%08d", RND.nextInt(100000000));
        register(phone, "123456", inviter);
        return phone;
    }

    /** The user's data as the server now holds it (login reply). */
    static JsonObject userData(String phone) {
        return server("user/login", "name", phone, "password", "123456").getAsJsonObject("data");
    }

    /** The first view under root whose text is the given text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
