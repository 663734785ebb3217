/*
 * Starts SplashActivity from a main intent and checks that it moves on to LoginActivity and that
 * GlobalVar.appInfo has been filled by then.
 */
package com.sydalor.kdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;

public class StartUpTest extends AppTestBase {

    @Test
    public void launcherFetchesAppInfoAndOpensLogin() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent next = nextScreen(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(GlobalVar.appInfo);
    }
}
