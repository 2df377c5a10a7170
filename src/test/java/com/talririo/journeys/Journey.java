package com.talririo.journeys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talririo.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the job tests: the backend replacement runs on loopback, the app runs under its own
 * Application and manifest, and a journey starts screens the way the app does (following the
 * intents that the previous screen started), types into their views and clicks them, waiting for the
 * network answers to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Journey {
    BackendServer backend;
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // each test is a fresh app process with its own directories: FileProvider's roots are read anew, not kept from an earlier test
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) {
            try { c.close(); } catch (RuntimeException ignored) { }
        }
    }

    /** Starts a screen the way its caller does, with the caller's intent; a screen open as its manifest launch mode asks
     * (singleTop: on top; singleTask: anywhere, the screens above it close) gets the intent (onNewIntent), as the system hands it. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A open(Intent intent) {
        try {
            int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            for (int i = controllers.size() - 1; i >= 0 && mode != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE; i--) {
                if (controllers.get(i).get().isFinishing()) continue;
                if (controllers.get(i).get().getComponentName().equals(intent.getComponent())) {
                    for (ActivityController<?> above : controllers.subList(i + 1, controllers.size())) above.get().finish();
                    controllers.get(i).newIntent(intent);
                    idle();
                    return (A) controllers.get(i).get();
                }
                if (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) break;
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) { }
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(c);
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <A extends Activity> A open(Class<A> cls) {
        return open(new Intent(app, cls));
    }

    /** The next screen the app started (from any screen), opened with the app's own intent. */
    protected Intent nextIntent() {
        waitUntil(() -> startedScreen() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next started screen of this app, passing over system intents (permission requests). */
    protected Intent startedScreen() {
        Intent i;
        while ((i = shadowOf(app).peekNextStartedActivity()) != null
                && (i.getComponent() == null || !app.getPackageName().equals(i.getComponent().getPackageName()))) {
            shadowOf(app).getNextStartedActivity();
        }
        return i;
    }

    /** The words the app handed the share sheet it opened next (a chooser over ACTION_SEND), passing over other started intents. */
    protected String sharedText() {
        Intent[] chooser = new Intent[1];
        waitUntil(() -> {
            for (Intent i; chooser[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) chooser[0] = i;
            }
            return chooser[0] != null;
        });
        if (chooser[0] == null) throw new AssertionError("no share sheet opened");
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        if (!Intent.ACTION_SEND.equals(send.getAction())) throw new AssertionError("the share sheet offers " + send);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    protected <A extends Activity> A next(Class<A> expected) {
        Intent intent = nextIntent();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return open(intent);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return false;
    }

    /** The started screen finished with a result; the caller gets it as the app would hand it back. */
    protected void returnResult(Activity caller, Intent started, Activity finished) {
        if (!finished.isFinishing()) throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone turns: the screen is recreated, and the one that comes back is returned. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A turnPhone(A screen) {
        screen.recreate();
        idle();
        for (Activity a : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED))
            if (a.getClass() == screen.getClass() && a != screen) return (A) a;
        throw new AssertionError(screen.getClass().getSimpleName() + " did not come back");
    }

    protected <V extends View> V view(Activity a, String id) {
        int resId = a.getResources().getIdentifier(id, "id", a.getPackageName());
        V v = resId == 0 ? null : a.findViewById(resId);
        if (v == null) throw new AssertionError("no view " + id + " on " + a.getClass().getSimpleName());
        return v;
    }

    /** The first view of a type under the window (for views that a layout leaves without an id). */
    protected <V extends View> V first(Activity a, Class<V> type) {
        V v = first(a.getWindow().getDecorView(), type);
        if (v == null) throw new AssertionError("no " + type.getSimpleName() + " on " + a.getClass().getSimpleName());
        return v;
    }

    protected static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The data binding of a screen or of one of its fragments (generated layouts leave most views without ids). */
    static <B> B binding(Activity a, Class<B> type) {
        Object b = androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        if (type.isInstance(b)) return type.cast(b);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            b = f.getView() == null ? null : androidx.databinding.DataBindingUtil.getBinding(f.getView());
            if (type.isInstance(b)) return type.cast(b);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + a.getClass().getSimpleName());
    }

    /** From the app's start: Splash -> login -> phone and the OTP the backend sent. The screen login opens is next. */
    protected void logInFromStart(String mobile) {
        com.talririo.data.prefs.UserPreference.setLanguage("en");
        open(com.talririo.ui.activities.splash.SplashActivity.class);
        Activity login = next(com.talririo.ui.activities.login.LoginActivity.class);
        LoginJourneyTest.submitOtp(this, login, LoginJourneyTest.requestOtp(this, login, mobile));
    }

    protected void type(Activity a, String id, String text) {
        ((TextView) view(a, id)).setText(text);
        idle();
    }

    protected void click(Activity a, String id) {
        View v = view(a, id);
        if (!v.performClick()) throw new AssertionError(id + " did not take the click");
        idle();
    }

    /** The view's scrolling parents scrolled until it lies in the window, as a user's swipe would bring it there. */
    protected void scrollIntoView(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
    }

    /** A finger's tap at the middle of the view, sent through its window: the view must have a size and lie inside the window. */
    protected void tap(View v) {
        View decor = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (v.getWidth() == 0 || v.getHeight() == 0 || x < 0 || y < 0 || x >= decor.getWidth() || y >= decor.getHeight())
            throw new AssertionError("can't tap " + v + ": " + v.getWidth() + "x" + v.getHeight() + " at " + x + "," + y + " in " + decor.getWidth() + "x" + decor.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }
}
