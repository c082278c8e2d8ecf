/*
 * Works as a single Robolectric test with native graphics. Class setup starts BackendServer and
 * publishes its URL as the base_url system property before any activity is built. The test
 * resolves the launcher and builds each activity, runs the main looper for a while, then follows
 * whatever that activity started. It stops when nothing was started or after ten screens, and the
 * server is stopped after the class.
 */
package com.dorronor.waimaibiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric, its host, against the back end's stand-in on a free
 * loopback port. The launcher activity from the manifest starts first; each activity it starts is
 * started in turn, as the system would. Each screen's visible texts are printed and the screen is
 * drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Port 0 lets the system pick a free port; url() reports the one actually bound.
        server = BackendServer.start(0);
        System.setProperty("base_url", server.url());
        System.out.println("Back end stand-in at " + server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        // Making the intent explicit gives it the component that the loop reads its class name
        // from.
        intent.setClassName(app, launcher.activityInfo.name);
        new File("target/screens").mkdirs();
        // The cap of ten ends the walk even if activities keep starting one another.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start, resume and becoming visible.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Fifty rounds of idling with 20 ms sleeps give about one second for server replies
            // that arrive on other threads to be posted and handled.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("== " + screen + ". " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            // A finishing activity is only reported, not printed or drawn.
            if (!activity.isFinishing()) {
                View root = activity.getWindow().getDecorView();
                print(root);
                draw(root, new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png"));
            }
            // This takes the intent that this activity started; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews, including empty EditTexts, print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("  [WebView] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void draw(View root, File file) throws Exception {
        // Each side is at least 1 because createBitmap rejects a zero width or height, as a decor
        // view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  drawn to " + file);
    }
}
