package com.dorronor.waimaibiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.utils.CommonUtilsKt;
import com.orhanobut.hawk.Hawk;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app against the back end's stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("base_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets ButterKnife's debounced clicks turn back on before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The state after the agreement and a login, as a later start finds it. */
    protected static void loggedIn() {
        Hawk.put("is_first_enter", false);
        CommonUtilsKt.initThirdLibrary(RuntimeEnvironment.getApplication());
        String token = server.login("13800000000", "123456");
        Hawk.put("token", token);
        HttpRequestUtil.setToken(token);
    }

    /** The main screen, logged in, on the given tab. */
    protected static MainActivity main(int tab) {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(tab));
        return main;
    }

    /** A fragment of the activity, or a page of one of its fragments. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c.getClass() == type) return (T) c;
        }
        throw new AssertionError(type);
    }

    /** The intent of the next started activity, which must be of the given type. */
    protected static Intent assertOpened(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the next started activity, which must be of the given type. */
    protected static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, assertOpened(type)).setup().get();
    }

    protected static View root(Object of) {
        return of instanceof Activity ? ((Activity) of).getWindow().getDecorView()
                : of instanceof Dialog ? ((Dialog) of).getWindow().getDecorView() : (View) of;
    }

    /** Idles after the click too, so that ButterKnife takes the next click. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Object of, int id) {
        click(root(of).findViewById(id));
    }

    protected static String text(Object of, int id) {
        return ((TextView) root(of).findViewById(id)).getText().toString();
    }

    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}
