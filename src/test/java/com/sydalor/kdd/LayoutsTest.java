/*
 * Inflates every XML file in the layout folder under AppTheme, finding each resource id by
 * reflection on R.layout, and gathers each RuntimeException so that one run lists all failing
 * layouts instead of stopping at the first.
 */
package com.sydalor.kdd;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LayoutsTest extends AppTestBase {

    /** Every layout of the app (src/main/res/layout) inflates with the app's theme (custom view classes exist and take XML attributes). */
    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // A file with no matching R.layout field throws the checked NoSuchFieldException,
                // which escapes the catch and fails the whole test.
                inflater.inflate(R.layout.class.getField(name).getInt(null), null, false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
