/*
 * Calls HttpConnectUtils.getHttp directly, with the test application as its context and a callback
 * that records which of success or failed ran. Each case checks that the tag passed in comes back
 * unchanged in either callback. One case runs FeedBackActivity with a planted uid and token, then
 * checks the expired-login dialog and the effect of its positive button on the preferences and on
 * the activity started.
 */
package com.ixleza.seamanpower;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ixleza.seamanpower.activity.FeedBackActivity;
import com.ixleza.seamanpower.activity.LoginActivity;
import com.ixleza.seamanpower.common.Constant;
import com.ixleza.seamanpower.interfaces.HttpConnectResult;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** How HttpConnectUtils hands the server's answers to a screen. */
public class HttpConnectUtilsTest extends AppTest {

    /** Code 200 reaches success with the body, another code failed with its errorTip, tag kept. */
    @Test
    public void answersReachSuccessOrFailedByTheirCode() {
        Map<String, String> version = new HashMap<>();
        version.put("platform", "android");
        version.put("version", "1.0");
        String answer = get("http://portal.app.example/check/update", version);
        // A success carries the raw body, which here must be a JSON object whose update field is 0
        // for this platform and version.
        assertTrue(answer, answer.startsWith("success 7 {") && answer.contains("\"update\":0"));
        // With no type parameter the server refuses, and failed receives the server's message text
        // unchanged.
        assertEquals("failed 7 缺少参数：type", get("http://portal.crewapp.example/getOption", new HashMap<String, String>()));
    }

    /** A server that can't be reached counts as code 999: failed, and a toast, with CONN_PUSHSTATUSTEXT. */
    @Test
    public void anUnreachableServerFailsWithTheConnectionText() {
        // Nothing answers on port 1, so the request fails before any reply arrives.
        assertEquals("failed 7 " + Constant.CONN_PUSHSTATUSTEXT, get("http://portal.app.example:1/check/update",
                new HashMap<String, String>()));
        // The toast shows the same text that the callback received.
        assertEquals(Constant.CONN_PUSHSTATUSTEXT, ShadowToast.getTextOfLatestToast());
    }

    /** Code 1014 shows the expired-login dialog; 确定 drops the token and opens login. */
    @Test
    public void anExpiredLoginAsksToLogInAgain() {
        // A planted uid and the token "expired" make the feedback request's answer follow the
        // expired-login path.
        PreferencesUtils.put(RuntimeEnvironment.getApplication(), "uid", 424242L);
        PreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        FeedBackActivity feedback = start(FeedBackActivity.class);
        type(feedback, R.id.et_feedback, "登录过期了吗");
        click(feedback, R.id.btn_commit_feedback);
        waitForToast("反馈失败");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("登录过期，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Tapping the positive button and idling runs its handler, after which the token is empty
        // and the screen both starts login and finishes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", PreferencesUtils.get(feedback, "token", ""));
        assertEquals(LoginActivity.class.getName(), waitForStarted(feedback).getComponent().getClassName());
        assertTrue(feedback.isFinishing());
    }

    /** Sends a GET with tag 7 and returns "success 7 body" or "failed 7 errorTip". */
    private static String get(String url, Map<String, String> params) {
        // A one-element array lets the anonymous callback store a value that this method can then
        // return.
        final String[] answer = new String[1];
        Context context = RuntimeEnvironment.getApplication();
        HttpConnectUtils.getHttp(url, params, context, new HttpConnectResult() {
            @Override
            public void success(String response, int tag) {
                answer[0] = "success " + tag + " " + response;
            }

            @Override
            public void failed(String errorTip, int tag) {
                answer[0] = "failed " + tag + " " + errorTip;
            }
        }, 7);
        // The test polls until either callback has stored an answer, up to waitFor's 10 s limit.
        waitFor(() -> answer[0] != null);
        return answer[0];
    }
}
