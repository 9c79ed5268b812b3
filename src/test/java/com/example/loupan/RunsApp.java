package com.example.loupan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Utils.NoMoreClickListener;
import com.lzy.okgo.OkGo;

import backend.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;

/**
 * What the app's tests share: the stand-in server (fresh from the data files for each test), the
 * app pointed at it, and the steps a user takes: start a screen, tap, wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunsApp {
    /**
     * The seeded account: login() and several tests type these values.
     */
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";
    /**
     * Replaced before each test, so tests must reach the server through this field rather than
     * keep their own reference.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.fromDataFiles();
        // The returned address is stored in the system property through which the app finds the
        // server. forgetEarlierTests reads the port back from it.
        System.setProperty("loupan.server", server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts from the data files, on the port the app was given. Robolectric keeps static
     * state between tests, and restarts the clock: the stored login, EventBus's subscribers and the
     * time of the last guarded tap are forgotten.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        server.stop();
        server = StandInServer.fromDataFiles();
        // Restarting on the same port keeps the address in loupan.server valid for the app.
        server.start(HttpUrl.get(System.getProperty("loupan.server")).port());
        // A token left from an earlier test would let LoginActivity go straight on, as StartTest's
        // stored-token test shows.
        SPUtils.getInstance().clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With this static set to null, EventBus.getDefault() builds a fresh bus, so subscribers
        // from earlier tests' screens are dropped.
        bus.set(null, null);
        Field lastClick = NoMoreClickListener.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // -1000 lies before any time the restarted clock can show, so the first guarded tap of a
        // test is not treated as a repeat.
        lastClick.setLong(null, -1000);
    }

    /** Runs the main thread until no request is in flight and every answer has been handled. */
    public static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            // The 10-second limit bounds each wait only, not the whole settle.
            long until = System.currentTimeMillis() + 10000;
            while (d.runningCallsCount() + d.queuedCallsCount() > 0 && System.currentTimeMillis() < until) {
                Thread.yield();
            }
            // Idling runs the response callbacks posted to the main thread. Those callbacks may
            // send further requests, which is why the outer loop checks again.
            shadowOf(Looper.getMainLooper()).idle();
        } while (d.runningCallsCount() + d.queuedCallsCount() > 0);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, where screens send their
        // first requests; settle then lets those requests be answered.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The screen that from started last, which must be the given one, started as the app asked. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This takes the intent off Robolectric's record, so each call sees the next started
        // screen. The screen is then built from that same intent so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View view) {
        // performClick goes through the view's own listener, including any click guard it has.
        view.performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        // This works only for views that are TextViews or their subclasses, such as EditText.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in with the seeded account through LoginActivity and returns the MainActivity it opens. */
    public static MainActivity login() {
        // start settles, so a stored token would already have moved LoginActivity on; the @Before
        // clear prevents that.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        return next(login, MainActivity.class);
    }
}
