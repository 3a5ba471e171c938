/*
 * A single Robolectric test used to launch the app and look at it. Building MainActivity creates
 * TestApp, which starts the server, and the test waits on the main looper until the tab strip
 * exists and the first shown list has laid out at least two children. It then prints each row's
 * text and the tabs, and draws the decor view into a bitmap that it saves as a PNG. Native
 * graphics mode is needed so that draw produces real pixels; firstList finds the list depth-first.
 */
package com.syreren.haohuo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syreren.haohuo.ui.activity.MainActivity;

import static com.syreren.haohuo.Screen.texts;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: the stand-in server, then the launcher activity with the app's own start-up.
 * Prints the home screen's tabs and rows and writes a screenshot. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        final View root = activity.getWindow().getDecorView();
        // firstList is searched again on each poll because the list may only appear after later
        // main-looper tasks have run.
        Waits.until(() -> root.findViewById(R.id.tabs) != null
                && firstList(root) != null && firstList(root).getChildCount() > 1);
        System.out.println("Server: " + TestApp.server.baseUrl());
        ListView list = firstList(root);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("row " + i + ": " + texts(list.getChildAt(i)));
        }
        System.out.println("tabs: " + texts(root.findViewById(R.id.tabs)));
        // setup has already laid out the decor view, so its size is the window's size; a zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist there.
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /**
     * Depth-first, taking the first match in child order; isShown needs the list and all of its
     * ancestors to be visible, so lists in hidden tabs are skipped.
     */
    private static ListView firstList(View view) {
        if (view instanceof ListView && view.isShown()) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = firstList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
