package com.taldedex.chess;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertTrue;

/**
 * Every layout the app names inflates in an activity: each view class a layout uses exists, takes the
 * (Context, AttributeSet) constructor and accepts its attributes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResourcesTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // R.layout also holds the support libraries' layouts: only the app's own are checked
        String[] own = new File("src/main/res/layout").list();
        assertTrue(own != null);
        Set<String> names = new HashSet<>();
        for (String f : own) {
            names.add(f.replaceAll("\\.xml$", ""));
        }
        for (Field field : R.layout.class.getFields()) {
            if (!names.contains(field.getName())) {
                continue;
            }
            count++;
            try {
                // attached to a parent, so <merge> roots inflate too
                inflater.inflate(field.getInt(null), new FrameLayout(activity), true);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failed.add(field.getName() + ": " + cause);
            }
        }
        assertTrue(count == names.size() && count > 300);
        assertTrue(failed.size() + " of " + count + " layouts fail to inflate:\n" + String.join("\n", failed),
                failed.isEmpty());
    }
}
