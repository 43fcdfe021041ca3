/*
 * Drives the app's screens under Robolectric to check the update prompt, the double-Back exit, the
 * settings actions, feedback, and the 我的 tab for a guest and for each role. Each test starts
 * activities through AppTest's helpers and acts on views by id. It then checks dialogs, toasts,
 * the next started intent or view visibility, and checks backend requests by path with
 * assertHttps. State is shared through the shadows: the latest dialog, the latest toast, and each
 * activity's queue of started intents, which opened empties before a click so that it reads that
 * click's own intent.
 */
package com.ixleza.seamanpower;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixleza.seamanpower.activity.AboutActivity;
import com.ixleza.seamanpower.activity.ApplyJobActivity;
import com.ixleza.seamanpower.activity.CertificateActivity;
import com.ixleza.seamanpower.activity.EachHelpInfoActivity;
import com.ixleza.seamanpower.activity.EnterpriseInfoActivity;
import com.ixleza.seamanpower.activity.FeedBackActivity;
import com.ixleza.seamanpower.activity.JobInfoActivity;
import com.ixleza.seamanpower.activity.LoginActivity;
import com.ixleza.seamanpower.activity.MainActivity;
import com.ixleza.seamanpower.activity.MyInfoActivity;
import com.ixleza.seamanpower.activity.PersonalAccountActivity;
import com.ixleza.seamanpower.activity.SettingActivity;
import com.ixleza.seamanpower.activity.TrainActivity;
import com.ixleza.seamanpower.activity.VipActivity;
import com.ixleza.seamanpower.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** B: the app shell (J10–J12) and the 我的 tab. */
public class ShellTest extends AppTest {

    /** J10: an app older than the server's release is prompted to update, at start and in settings. */
    @Test
    public void anOlderAppIsPromptedToUpdate() {
        // Lowers the installed versionName to 0.9 before MainActivity starts, so the update check
        // made at start sees the server's 1.0 as newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.ixleza.seamanpower").versionName = "0.9";
        MainActivity main = start(MainActivity.class);
        AlertDialog prompt = waitForDialog();
        assertEquals("检测到最新版本：1.0!", message(prompt));
        assertHttps("/check/update");
        // The prompt's positive button is expected to open the download address through an
        // ACTION_VIEW intent.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent download = waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://portal.vendor.example/seamanpower.apk", download.getDataString());

        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_checkversion);
        // ShadowDialog keeps the start prompt as latest until a new dialog shows; without this
        // wait, waitForDialog could return that old prompt at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != prompt);
        assertEquals("检测到最新版本：1.0 !", message(waitForDialog()));
        assertHttps("/check/update");
    }

    /** J10: Back once warns, Back again within 1.5 s ends the process. */
    @Test
    public void secondBackExits() {
        MainActivity main = start(MainActivity.class);
        // The first Back press only shows the hint toast, and the activity stays open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // From here System.exit would end the test JVM, so this security manager turns exit into a
        // SecurityException; its empty checkPermission lets every other action, including removing
        // the manager, go through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Reached only if the second press returned normally, that is, if exit was never
            // called.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // Before exiting, the app is expected to kill its own pid, which ShadowProcess
            // records.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            // Removes the manager on every path, so later tests run without it.
            System.setSecurityManager(null);
        }
    }

    /** J11: settings clear the cache after a confirmation, find the app current, and open About. */
    @Test
    public void settingsClearTheCacheCheckTheVersionAndShowAbout() throws Exception {
        SettingActivity setting = start(SettingActivity.class);
        // A file in the cache directory plays the cached data; it must be gone after the confirmed
        // clear.
        File cached = new File(setting.getCacheDir(), "image.tmp");
        assertTrue(cached.createNewFile());
        click(setting, R.id.tv_clearcache);
        AlertDialog confirm = waitForDialog();
        assertEquals("确定清除缓存？", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so the clear and its toast have happened
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        click(setting, R.id.tv_checkversion);
        // Here the server reports no newer version than the app's 1.0, so the check only toasts.
        waitForToast("已经是最新版本！");

        assertEquals(AboutActivity.class.getName(), opened(setting, R.id.tv_about));
        assertEquals("V1.0", text(start(AboutActivity.class), R.id.tv_appversion));
    }

    /** J12: feedback from settings needs text, then is sent and the screen closes. */
    @Test
    public void feedbackIsSent() {
        signIn("crew");
        assertEquals(FeedBackActivity.class.getName(), opened(start(SettingActivity.class), R.id.tv_feedback));
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // With the field empty, the first tap gives this toast and sends nothing.
        click(feedback, R.id.btn_commit_feedback);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "船期信息再多一些");
        click(feedback, R.id.btn_commit_feedback);
        waitForToast("反馈成功");
        assertTrue(feedback.isFinishing());
    }

    /**
     * 我的: a guest gets the login entry; after a login the header refreshes and opens the
     * profile, and each role sees and opens its own screens.
     */
    @Test
    public void meTabOpensLoginForAGuestAndTheScreensOfEachRole() {
        MainActivity main = start(MainActivity.class);
        assertEquals("登录/注册", text(main, R.id.tv_username));
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.ll_user));

        signIn("crew");
        // After signIn, the header shows the userName that login stored in preferences, read back
        // with an empty default.
        assertEquals(PreferencesUtils.get(main, "userName", ""), text(main, R.id.tv_username));
        assertEquals(MyInfoActivity.class.getName(), opened(main, R.id.ll_user));
        // ids and screens are parallel arrays: the view at ids[i] is expected to open screens[i].
        int[] ids = {R.id.tv_setting, R.id.tv_account, R.id.tv_vip, R.id.tv_train, R.id.tv_certificate,
                R.id.tv_applyjob, R.id.tv_eachhelp};
        Class<?>[] screens = {SettingActivity.class, PersonalAccountActivity.class, VipActivity.class,
                TrainActivity.class, CertificateActivity.class, ApplyJobActivity.class, EachHelpInfoActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), opened(main, ids[i]));
        }
        // A crew member does not see the ship owner's job and enterprise entries.
        assertEquals(View.GONE, main.findViewById(R.id.tv_jobinfo).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_enterprise).getVisibility());

        // Signing in as a ship owner on the same MainActivity swaps the entries: the crew-only
        // ones hide, and the owner's ones open their screens.
        signIn("shipowner");
        assertEquals(View.GONE, main.findViewById(R.id.tv_applyjob).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_eachhelp).getVisibility());
        assertEquals(JobInfoActivity.class.getName(), opened(main, R.id.tv_jobinfo));
        assertEquals(EnterpriseInfoActivity.class.getName(), opened(main, R.id.tv_enterprise));
    }

    /** Clicks the view and returns the class name of the screen that it starts. */
    private static String opened(Activity activity, int id) {
        // Empties the queue of started intents, so the one read after the click is the click's
        // own.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the screens that earlier steps started
        }
        click(activity, id);
        return waitForStarted(activity).getComponent().getClassName();
    }

    private static AlertDialog waitForDialog() {
        // Waits for an AlertDialog that is showing, since a dialog of another type, or one not yet
        // shown, may be the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Reads the standard android.R.id.message view in which AlertDialog shows its message
        // text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
