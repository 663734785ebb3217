/*
 * Starts SplashActivity with a launcher intent, follows the intent it fires to whatever screen it
 * chose, and prints the texts of that screen and of any dialog still showing. The server address
 * from the app.server system property is printed first. print walks the view tree depth first, one
 * indented line per text.
 */
package com.sydalor.kdd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the launcher activity as Android would (stand-in server up through AppRunner)
 * and prints the visible texts of the screen it opens. Not a test: its name keeps it out of the normal test run.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + System.getProperty("app.server"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = nextScreen(splash);
        // The class to start comes from the component name in the splash's intent, so the next
        // screen is not fixed here.
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        waitUntil(() -> true);
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        // The latest dialog may already be closed, so it is printed only while isShowing is true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Returning before the children means a hidden group keeps its whole subtree out of the
        // output.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A non-empty text is printed as is; an empty EditText falls back to its hint in
            // brackets, e.g. hint "Phone" prints "[Phone]"; any other empty view gives "" and is
            // skipped.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.trim().isEmpty()) {
                System.out.println("  " + shown.trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
