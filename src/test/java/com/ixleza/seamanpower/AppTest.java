package com.ixleza.seamanpower;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixleza.seamanpower.activity.LoginActivity;
import com.ixleza.seamanpower.activity.RegisterActivity;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the backend replacement, which starts once
 * per JVM. The server's log is kept, so a test reads an SMS code there as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static int accounts;

    @BeforeClass
    public static void startBackend() {
        log();
        Server.start();
    }

    /**
     * The server's log, kept from its start. It lies in the system properties, so that every
     * Robolectric sandbox (a test with its own @Config gets another) reads the same one.
     */
    private static ByteArrayOutputStream log() {
        synchronized (System.getProperties()) {
            ByteArrayOutputStream log = (ByteArrayOutputStream) System.getProperties().get("server.log");
            if (log == null) {
                final ByteArrayOutputStream kept = log = new ByteArrayOutputStream();
                final PrintStream out = System.out;
                System.setOut(new PrintStream(new OutputStream() {
                    @Override
                    public void write(int b) {
                        write(new byte[]{(byte) b}, 0, 1);
                    }

                    @Override
                    public void write(byte[] b, int off, int len) {
                        out.write(b, off, len);
                        synchronized (kept) {
                            kept.write(b, off, len);
                        }
                    }
                }, true));
                System.getProperties().put("server.log", log);
            }
            return log;
        }
    }

    /** Runs the main looper while the server answers, until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }

    /**
     * A pull-to-refresh: the spinner turns and the layout calls its listener, as it does once its
     * animation ends (which Robolectric does not run); lets a second pass, as Home starts its reload
     * after a delay, and waits until the spinner stops.
     */
    protected static void pull(final SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !layout.isRefreshing();
            }
        });
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Waits until the activity finishes. */
    protected static void waitForFinish(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /**
     * Waits until the list's load on create has answered (its footer has left Loading), so that
     * a later reload can't be overwritten by it.
     */
    protected static void waitForListLoaded(final Activity activity, final int list) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return RecyclerViewStateUtils.getFooterViewState((RecyclerView) activity.findViewById(list))
                        != LoadingFooter.State.Loading;
            }
        });
    }

    /** Waits until the list's load has failed and its footer offers a retry. */
    protected static void waitForError(Activity activity, int list) {
        waitFor(() -> RecyclerViewStateUtils.getFooterViewState((RecyclerView) activity.findViewById(list))
                == LoadingFooter.State.NetWorkError);
    }

    /** Scrolls the list to its end and lets it settle there, where it asks for its next page. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Waits for the next activity that this one starts, and returns its intent. */
    protected static Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** The last SMS code that the server logged for this mobile. */
    protected static String smsCode(final String mobile) {
        final String[] code = new String[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String log;
                synchronized (log()) {
                    log = log().toString();
                }
                Matcher m = Pattern.compile("SMS code for " + mobile + " \\(\\w+\\): (\\d+)").matcher(log);
                while (m.find()) {
                    code[0] = m.group(1);
                }
                return code[0] != null;
            }
        });
        return code[0];
    }

    /** Fails unless the server's last request for this path came over https. */
    protected static void assertHttps(String path) {
        String log;
        synchronized (log()) {
            log = log().toString();
        }
        Matcher m = Pattern.compile("(?m)^(https?) \\w+ " + Pattern.quote(path) + "$").matcher(log);
        String scheme = null;
        while (m.find()) {
            scheme = m.group(1);
        }
        assertEquals(path, "https", scheme);
    }

    /** A mobile number that no account has used yet in this run. */
    protected static String newMobile() {
        return String.format("139%08d", (System.currentTimeMillis() / 1000 % 100000) * 1000 + ++accounts);
    }

    /**
     * Registers a new account of this role ("crew" or "shipowner") and logs in with it, through
     * the app's own register and login screens; returns the mobile.
     */
    protected static String signIn(String role) {
        String mobile = newMobile();
        RegisterActivity register = start(RegisterActivity.class);
        if (!"crew".equals(role)) {
            click(register, R.id.tv_register_type2);
        }
        type(register, R.id.register_phone, mobile);
        click(register, R.id.login_getyzm);
        type(register, R.id.register_yzm, smsCode(mobile));
        type(register, R.id.register_password, "secret1");
        type(register, R.id.register_confirmpassword, "secret1");
        click(register, R.id.register_register);
        waitForFinish(register);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_password, "secret1");
        click(login, R.id.login_login);
        waitForFinish(login);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return mobile;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent.setClassName("com.ixleza.seamanpower", type.getName()));
        return controller.setup().get();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
