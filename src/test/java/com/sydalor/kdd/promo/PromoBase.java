package com.sydalor.kdd.promo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydalor.kdd.AppTestBase;

import java.io.IOException;
import java.util.Random;

import kddserver.StandInServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Helpers of the promotion/VIP tests: fresh users registered straight through the server's endpoints. */
public abstract class PromoBase extends AppTestBase {
    static final Random RND = new Random();
    static final OkHttpClient HTTP = new OkHttpClient();

    /** Posts form fields (name, value, ...) to /connector/<path>.action and returns the reply envelope. */
    static JsonObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request req = new Request.Builder().url(System.getProperty("app.server") + "/connector/" + path + ".action")
                .post(form.build()).build();
        try (okhttp3.Response r = HTTP.newCall(req).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new level-0 user invited by inviter (password 123456) and returns its phone. */
    static String freshUser(String inviter) {
        String phone = "147" + String.format("%08d", RND.nextInt(100000000));
        String ticket = post("verify/checkPhoneAndGetCode", "phone", phone).getAsJsonObject("data").get("md5code").getAsString();
        post("verify/getVerifyCode", "phone", phone, "code", ticket, "type", "0");
        JsonObject r = post("user/registerNew", "phone", phone, "password", "123456", "yqm", inviter,
                "code", StandInServer.lastCode(phone));
        if (r.get("status").getAsInt() != 0) {
            throw new AssertionError(r.toString());
        }
        return phone;
    }

    /** The user's data as the server now holds it (login reply). */
    static JsonObject userData(String phone) {
        return post("user/login", "name", phone, "password", "123456").getAsJsonObject("data");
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

    /** Like waitUntil, but lets the main looper's clock run too (refresh animations and delayed posts). */
    static void waitRunning(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            pause(50);
        }
        waitUntil(done);
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
