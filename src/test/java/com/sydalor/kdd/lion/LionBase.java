package com.sydalor.kdd.lion;

import static org.junit.Assert.assertNotNull;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sydalor.kdd.AppTestBase;
import com.sydalor.kdd.MainActivity;
import com.sydalor.kdd.R;
import com.sydalor.kdd.ui.main.activity.SelectAppActivity;
import com.sydalor.kdd.ui.main.seclectapp.FunctionItem;

import org.robolectric.RuntimeEnvironment;

/** Shared steps: the function grid of MainActivity, and tapping rows by their text. */
public abstract class LionBase extends AppTestBase {

    /** Logs the user in from the launcher, then opens MainActivity (the function grid) as Android would. */
    static MainActivity grid(String phone) {
        login(phone, "123456");
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Taps the grid cell with this name and returns the screen it starts. */
    static Intent tapGrid(MainActivity main, String name) {
        GridView grid = main.findViewById(R.id.cgvMyOtherInfo1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((FunctionItem) grid.getAdapter().getItem(i)).getName())) {
                pastTapGuard();
                grid.performItemClick(null, i, i);
                return nextScreen(main);
            }
        }
        throw new AssertionError("no grid cell " + name);
    }

    /** 更多功能 -> 全部应用, then taps one app there; returns the screen it starts. */
    static Intent openApp(String name) {
        MainActivity main = grid("13800000001");
        SelectAppActivity all = start(SelectAppActivity.class, tapGrid(main, "更多功能"));
        tap(all, name);
        return nextScreen(all);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return start(screen, intent);
    }

    /** Clicks the nearest clickable view around the first text that equals the given one. */
    static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        pastTapGuard();
        while (!v.hasOnClickListeners()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), 0);
                shadowOf(getMainLooper()).idle();
                return;
            }
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Clicks the button with this id in the list row that shows the text. */
    static void tapIn(Activity activity, String text, int button) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        pastTapGuard();
        click(v.findViewById(button));
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }
}
