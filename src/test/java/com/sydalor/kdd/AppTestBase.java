package com.sydalor.kdd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.sydalor.kdd.tools.ButtonUtils;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;

import java.io.IOException;
import java.time.Duration;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import kddserver.StandInServer;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the app's tests: runs on AppRunner (stand-in server up, app.server set) and drives screens as a user would.
 */
@RunWith(AppRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS fetches the https pictures; Conscrypt can't set up its curves
public abstract class AppTestBase {

    /**
     * Lets the app's clock run (the main looper is paused) until the condition holds: replies arrive on OkHttp's
     * threads, and delayed work such as pull-to-refresh's auto refresh runs as time passes.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // the screen a reply opens goes through IntentTools' double-tap guard: a reply is no second tap
            ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Like waitUntil, but lets more of the app's clock run each round (refresh layouts animate before they load). */
    public static void waitFor(BooleanSupplier done) {
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.getAsBoolean();
        });
    }

    /** Posts a form straight to the stand-in server (a full url or a connector path such as "user/login"); returns its reply. */
    public static JsonObject server(String url, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        String to = url.startsWith("http") ? url : System.getProperty("app.server") + "/connector/" + url + ".action";
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(to).post(form.build()).build()).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts like server() and checks that the server answered success; returns its reply. */
    public static JsonObject post(String url, String... kv) {
        JsonObject o = server(url, kv);
        assertEquals(o.toString(), 0, o.get("status").getAsInt());
        return o;
    }

    private static int seq = (int) (System.nanoTime() % 1000000);
    private static final Random RND = new Random();

    /** A phone number no user has yet. */
    public static String freshPhone() {
        return String.format("137%08d", seq++ % 100000000);
    }

    /** Registers a new phone with this password, invited by this code, and returns it. */
    public static String freshUser(String invite, String password) {
        String phone = freshPhone();
        register(phone, password, invite);
        return phone;
    }

    /** Registers a new phone (password 123456) invited by this code, and returns it. */
    public static String freshUser(String invite) {
        return freshUser(invite, "123456");
    }

    /** A fresh user (password 123456) verified with a settlement card, so its login opens the home screen; returns the phone. */
    public static String verifiedUser(String invite) {
        String phone = freshUser(invite);
        post("bankcard/addDebitCard", "token", token(phone), "name", "王五", "idcard", "110101199001011234",
                "cardno", cardNo("621700"), "deposit", "建设银行", "phone", phone);
        return phone;
    }

    /** The login the app has saved; null if none. */
    public static UserInfor savedUser() {
        return (UserInfor) com.sydalor.kdd.tools.GlobalTools.getInstance().readObject(RuntimeEnvironment.getApplication(),
                "savaLoginKey", "savaLoginSpname");
    }

    /** The token of the login the app has saved. */
    public static String token() {
        return savedUser().getToken();
    }

    /** The user's data as the server now holds it (its login reply for password 123456). */
    public static JsonObject userData(String phone) {
        return post("user/login", "name", phone, "password", "123456").getAsJsonObject("data");
    }

    /** A token of this phone (password 123456) from the server's login. */
    public static String token(String phone) {
        return userData(phone).get("token").getAsString();
    }

    /** A card number: the prefix, random digits up to 15, then its Luhn check digit. */
    public static String cardNo(String prefix) {
        StringBuilder s = new StringBuilder(prefix);
        while (s.length() < 15) {
            s.append(RND.nextInt(10));
        }
        int sum = 0;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(s.length() - 1 - i) - '0';
            if (i % 2 == 0) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return s.append((10 - sum % 10) % 10).toString();
    }

    /** Registers the phone with this password and invitation code through the server (ticket, SMS code, registerNew). */
    public static void register(String phone, String password, String invite) {
        String ticket = server("verify/checkPhoneAndGetCode", "phone", phone).getAsJsonObject("data").get("md5code").getAsString();
        server("verify/getVerifyCode", "phone", phone, "code", ticket, "type", "0");
        JsonObject r = server("user/registerNew", "phone", phone, "password", password, "yqm", invite,
                "code", StandInServer.lastCode(phone));
        assertEquals(r.toString(), 0, r.get("status").getAsInt());
    }

    /** No request is on its way and no reply waits for the main thread. */
    public static boolean quiet() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 && shadowOf(getMainLooper()).isIdle();
    }

    /** Starts a screen as Android would and waits, as a user would, until its first requests are answered. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitUntil(AppTestBase::quiet);
        return activity;
    }

    /** Waits for the screen to start its next screen, and returns that Intent. */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks a view and runs what the click posted (ButterKnife re-enables clicks through the looper). A user's
     * taps are far apart: the app's double-tap guards (ButtonUtils, OnClickListenerNoDouble: 600 ms)
     * are reset first.
     */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(OnClickListenerNoDouble.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A user's pause between taps: some of the app's buttons ignore a tap within 600 ms of the last one. */
    public static void pastTapGuard() {
        try {
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished screen's result back to the screen that started it. */
    public static void returnResult(Activity child, Activity parent, Intent started) {
        waitUntil(child::isFinishing);
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the app from its start (launcher, init.action, login screen), accepts the first-run privacy dialog,
     * logs in with phone and password and returns the screen the login opened (HomeActivity, settled on its
     * service tab, or AuthorizeActivity).
     */
    public static Activity login(String phone, String password) {
        try {
            return loginOrThrow(phone, password);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity loginOrThrow(String phone, String password) throws ClassNotFoundException {
        LoginActivity login = openLogin();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        Intent next = nextScreen(login);
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        if (screen instanceof HomeActivity) { // the home screen reloads the user, then turns to its service tab again
            waitUntil(() -> ((RadioButton) screen.findViewById(R.id.main_service)).isChecked() && quiet());
        }
        return screen;
    }

    /** The launcher, then the login screen it opens, with the first-run privacy dialog accepted. */
    public static LoginActivity openLogin() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        LoginActivity login = start(LoginActivity.class, nextScreen(splash));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            click(dialog.findViewById(R.id.sure));
        }
        return login;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the latest toast shows this text. */
    public static void waitToast(String text) {
        try {
            waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + " but saw " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The first TextView under root, not hidden within it, whose text is this text; null if none. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView f = find(((ViewGroup) root).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The first view of this type under root; null if none. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T f = find(((ViewGroup) root).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** A zone in which it is now the given hour (trading-hours checks read the local clock). */
    public static TimeZone zoneAt(int hour) {
        int off = hour - java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
        off = off > 14 ? off - 24 : off < -12 ? off + 24 : off;
        return TimeZone.getTimeZone(String.format("GMT%+03d:00", off));
    }

    private final TimeZone zone = TimeZone.getDefault();

    /** A test that moved the clock's zone gives the machine's back. */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** The user has allowed the permissions the app asks for (Robolectric has no permission dialog to tap). */
    @Before
    public void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    @After
    public void idleAfterTest() {
        shadowOf(getMainLooper()).idle();
    }
}
