/*
 * Drives the account screens through AppTest's helpers against the server that AppTest starts:
 * register, login by password or SMS code, QQ binding, password reset and change, profile editing,
 * WeChat linking and logout. Checks come from the latest toast, the next activity started and the
 * values left in PreferencesUtils. Most tests first call signIn, which registers a fresh mobile
 * and logs in, so each test works on its own account. Asynchronous answers are awaited with
 * waitFor and its variants, which pump the main looper, and SMS codes are read from the server's
 * log by smsCode. The private helpers at the end read preferences, confirm a dialog and watch the
 * progress dialog.
 */
package com.ixleza.seamanpower;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleza.seamanpower.activity.CitySelectActivity;
import com.ixleza.seamanpower.activity.ForgetPassWordActivity;
import com.ixleza.seamanpower.activity.LoginActivity;
import com.ixleza.seamanpower.activity.LoginOpenActivity;
import com.ixleza.seamanpower.activity.MainActivity;
import com.ixleza.seamanpower.activity.ModifyPwdActivity;
import com.ixleza.seamanpower.activity.MyInfoActivity;
import com.ixleza.seamanpower.activity.RegisterActivity;
import com.ixleza.seamanpower.activity.UpdateNameActivity;
import com.ixleza.seamanpower.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A: accounts and the session. */
public class AccountTest extends AppTest {

    /** J01, J02: a new account registers with an SMS code, then logs in with its password. */
    @Test
    public void registerThenLogInStoresTheSession() {
        // signIn clicks the second register tab for any role other than "crew", then logs in with
        // the password. The latest toast is still the registration one, so the password login that
        // follows it shows no toast of its own.
        String mobile = signIn("shipowner");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, pref("mobile", ""));
        assertEquals("shipowner", pref("userRole", ""));
        // This checks only the type under which the uid was saved, not its value.
        assertTrue(pref("uid", 0L) instanceof Long);
    }

    /** J01: the form's checks in order; a refused code request (a known phone) frees the code button. */
    @Test
    public void registerChecksItsFields() {
        // The account is registered first, so its mobile is already known when the code button is
        // pressed at the end.
        String mobile = signIn("crew");
        RegisterActivity register = start(RegisterActivity.class);
        // A seven-digit number fails the phone format check, both for the code button and for the
        // register button.
        type(register, R.id.register_phone, "1380000");
        click(register, R.id.login_getyzm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        click(register, R.id.register_register);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // With a valid mobile and an empty code field the code check fires, so the checks run in
        // the order phone, code, password.
        type(register, R.id.register_phone, mobile);
        click(register, R.id.register_register);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_yzm, "123456");
        type(register, R.id.register_password, "secret1");
        // Two passwords that differ fail the password check even though the code field is filled.
        type(register, R.id.register_confirmpassword, "secret2");
        click(register, R.id.register_register);
        assertEquals("密码不能为空并且要和确认密码相同", ShadowToast.getTextOfLatestToast());
        final TextView button = (TextView) register.findViewById(R.id.login_getyzm);
        // The code request for the already registered mobile is refused, and the test waits until
        // the button reads as enabled, within waitFor's 10 s limit.
        click(register, R.id.login_getyzm);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return button.isEnabled();
            }
        });
    }

    /** J02, J03: the login form's checks, and a wrong password keeps the screen open. */
    @Test
    public void logInChecksItsFields() {
        String mobile = signIn("crew");
        LoginActivity login = start(LoginActivity.class);
        // With both fields empty, the phone is checked before the password.
        click(login, R.id.login_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, mobile);
        click(login, R.id.login_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A malformed phone is reported only once both fields are filled, which shows the
        // emptiness checks come first.
        type(login, R.id.login_phone, "1380000");
        type(login, R.id.login_password, "secret1");
        click(login, R.id.login_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, mobile);
        // With a wrong password the test waits for the request's progress dialog to close, then
        // expects the login screen to stay open.
        type(login, R.id.login_password, "wrong");
        click(login, R.id.login_login);
        waitFor(progressClosed());
        assertFalse(login.isFinishing());
        // On the SMS-code tab an empty login_password field gets a different message, so the same
        // field holds the code there.
        click(login, R.id.tv_login_type2);
        type(login, R.id.login_password, "");
        click(login, R.id.login_login);
        assertEquals("请输入动态码", ShadowToast.getTextOfLatestToast());
        // Switching back to the password tab masks the field's text again.
        click(login, R.id.tv_login_type1);
        assertTrue(((TextView) login.findViewById(R.id.login_password)).getTransformationMethod()
                instanceof PasswordTransformationMethod);
    }

    /** J03: the SMS-code tab logs in with the code that was sent and opens the main screen. */
    @Test
    public void logInWithAnSmsCode() {
        String mobile = signIn("crew");
        // Clearing the preferences drops signIn's session, so the mobile and role checked at the
        // end can only come from this SMS login.
        PreferencesUtils.clear(RuntimeEnvironment.getApplication());
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_type2);
        type(login, R.id.login_phone, mobile);
        click(login, R.id.login_getyzm);
        // smsCode then scans the server's log for the last code logged for this mobile.
        waitFor(progressClosed());
        type(login, R.id.login_password, smsCode(mobile));
        click(login, R.id.login_login);
        waitForFinish(login);
        // getNextStartedActivity gives the first intent started by the login screen that has not
        // yet been taken, and it must be MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mobile, pref("mobile", ""));
        assertEquals("crew", pref("userRole", ""));
    }

    /**
     * J04: a first QQ login opens the phone binding screen and logs in as the bound phone; the
     * next QQ login goes straight in.
     */
    @Test
    public void qqLoginBindsAPhoneTheFirstTime() {
        // No signIn here, so the first QQ login starts without any session.
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_qq);
        // waitForStarted polls until the QQ click has started an activity, which must be the
        // binding screen.
        Intent binding = waitForStarted(login);
        assertEquals(LoginOpenActivity.class.getName(), binding.getComponent().getClassName());
        String mobile = newMobile();
        // A result carrying the code "000000" leaves the login screen open once its request's
        // progress dialog closes.
        shadowOf(login).receiveResult(binding, Activity.RESULT_OK, new Intent().putExtra("mobile", mobile)
                .putExtra("code", "000000").putExtra("role", "shipowner"));
        waitFor(progressClosed());
        assertFalse(login.isFinishing());
        // The binding screen is then run with the same intent and a code fetched on its SMS tab.
        LoginOpenActivity open = start(LoginOpenActivity.class, binding);
        click(open, R.id.tv_login_type2);
        type(open, R.id.login_phone, mobile);
        click(open, R.id.login_getyzm);
        type(open, R.id.login_password, smsCode(mobile));
        click(open, R.id.login_login);
        // It finishes within the click, and its result code and intent are handed to the login
        // screen, which then completes the login.
        assertTrue(open.isFinishing());
        shadowOf(login).receiveResult(binding, shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
        waitForFinish(login);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mobile, pref("mobile", ""));
        assertEquals("shipowner", pref("userRole", ""));
        // The profile shows the QQ binding as bound in myinfo_6.
        assertEquals("已绑定", text(start(MyInfoActivity.class), R.id.myinfo_6));
        // The uid is kept to show that the second QQ login reaches the same account.
        long uid = (Long) pref("uid", 0L);

        // With the preferences cleared, a second QQ click finishes the login screen, restores the
        // same uid and records isbindqq as "1".
        PreferencesUtils.clear(RuntimeEnvironment.getApplication());
        LoginActivity again = start(LoginActivity.class);
        click(again, R.id.login_qq);
        waitForFinish(again);
        assertEquals(uid, pref("uid", 0L));
        assertEquals("1", pref("isbindqq", ""));
    }

    /** J04: the binding screen's checks. */
    @Test
    public void phoneBindingChecksItsFields() {
        LoginOpenActivity open = start(LoginOpenActivity.class);
        // The code button checks the phone format first, even when the field is empty.
        click(open, R.id.login_getyzm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The submit button checks for an empty phone, then an empty code, and only then the phone
        // format.
        click(open, R.id.login_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(open, R.id.login_phone, "13800000000");
        click(open, R.id.login_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(open, R.id.login_phone, "1380000");
        type(open, R.id.login_password, "123456");
        click(open, R.id.login_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The refused submit must leave the binding screen open.
        assertFalse(open.isFinishing());
    }

    /** J05: "忘记密码" resets the password with an SMS code; the new one logs in. */
    @Test
    public void forgottenPasswordIsReset() {
        String mobile = signIn("crew");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_forgetpassword);
        // Robolectric only records the intent, so ForgetPassWordActivity is started by hand from
        // the intent the login screen produced.
        ForgetPassWordActivity forget = start(ForgetPassWordActivity.class, shadowOf(login).getNextStartedActivity());
        type(forget, R.id.forget_phone, mobile);
        click(forget, R.id.forget_getyzm);
        // The code button is disabled at once, before the server answers.
        assertFalse(forget.findViewById(R.id.forget_getyzm).isEnabled());
        waitForToast("验证码发送成功");
        type(forget, R.id.forget_code, smsCode(mobile));
        type(forget, R.id.forget_newps, "secret2");
        click(forget, R.id.forget_ok);
        waitForToast("修改成功");
        // assertHttps looks for the last logged request for this path and requires that it used
        // https.
        assertHttps("/user/forgetPassword");
        assertTrue(forget.isFinishing());
        // logIn waits for the login screen to finish, so the test times out unless the new
        // password is accepted.
        logIn(mobile, "secret2");
    }

    /** J05: the form's checks, and the server's refusal of a code request frees the button. */
    @Test
    public void forgottenPasswordChecksItsFields() {
        ForgetPassWordActivity forget = start(ForgetPassWordActivity.class);
        click(forget, R.id.forget_getyzm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        click(forget, R.id.forget_ok);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // newMobile gives a number no account has used in this run, so the code request at the end
        // is refused as unregistered.
        type(forget, R.id.forget_phone, newMobile());
        click(forget, R.id.forget_ok);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The submit checks run in the order phone, code, new password.
        type(forget, R.id.forget_code, "123456");
        click(forget, R.id.forget_ok);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        click(forget, R.id.forget_getyzm);
        waitForToast("该手机号未注册");
        // After the refusal the code button must be enabled again.
        assertTrue(forget.findViewById(R.id.forget_getyzm).isEnabled());
    }

    /** J06: changing the password from the profile ends the session and opens the login screen. */
    @Test
    public void changedPasswordLogsOut() {
        String mobile = signIn("crew");
        MyInfoActivity info = start(MyInfoActivity.class);
        click(info, R.id.myinfo_layout_4);
        ModifyPwdActivity modify = start(ModifyPwdActivity.class, shadowOf(info).getNextStartedActivity());
        // ModifyPwdActivity uses the same forget_* view ids as the reset form.
        type(modify, R.id.forget_phone, mobile);
        click(modify, R.id.forget_getyzm);
        assertFalse(modify.findViewById(R.id.forget_getyzm).isEnabled());
        waitForToast("验证码发送成功");
        type(modify, R.id.forget_code, smsCode(mobile));
        type(modify, R.id.forget_newps, "secret3");
        click(modify, R.id.forget_ok);
        waitForToast("修改成功");
        assertHttps("/user/changePassword");
        // A changed password empties the token, both the profile and the change screen finish, and
        // the change screen starts login.
        assertEquals("", pref("token", ""));
        assertTrue(info.isFinishing());
        assertTrue(modify.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        // The session has ended, so the new password has to log in again.
        logIn(mobile, "secret3");
    }

    /** J07: the profile shows the account; avatar, nickname and area are changed from it. */
    @Test
    public void profileIsEdited() {
        String mobile = signIn("crew");
        MyInfoActivity info = start(MyInfoActivity.class);
        // The mobile is shown masked, for example "13912345678" becomes "139****5678", with
        // characters 3 to 6 hidden.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(info, R.id.myinfo_8_1));
        assertEquals(pref("invitecode", ""), text(info, R.id.myinfo_5));

        click(info, R.id.myinfo_layout_1);
        // The gallery button in the avatar dialog starts an ACTION_PICK intent; its result must
        // lead to a crop intent, whose 30×30 bitmap result is uploaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_gallery).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        waitForToast("上传成功");
        assertHttps("/user/updateAvatar");
        // After the upload the stored avatar must be an http URL.
        assertTrue(((String) pref("userhead", "")).startsWith("http://"));

        click(info, R.id.myinfo_layout_2);
        UpdateNameActivity name = start(UpdateNameActivity.class, shadowOf(info).getNextStartedActivity());
        // Submitting an empty nickname is refused with a toast before any request is sent.
        click(name, R.id.subtitile_right);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(name, R.id.update_name, "老王");
        click(name, R.id.subtitile_right);
        waitForToast("修改成功");
        assertHttps("/user/updateUserName");
        assertTrue(name.isFinishing());
        // The profile shows the new name after the edit screen finishes, without being restarted.
        assertEquals("老王", text(info, R.id.myinfo_2));

        click(info, R.id.myinfo_layout_3);
        Intent select = shadowOf(info).getNextStartedActivity();
        final CitySelectActivity city = start(CitySelectActivity.class, select);
        final ListView cities = (ListView) city.findViewById(R.id.lv_right);
        // The city list fills asynchronously, so the test waits for its adapter to have items
        // before it clicks the first one.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cities.getAdapter() != null && cities.getAdapter().getCount() > 0;
            }
        });
        cities.performItemClick(null, 0, 0);
        assertTrue(city.isFinishing());
        // The picked value is read from the city screen's own result intent.
        String chosen = shadowOf(city).getResultIntent().getStringExtra("result");
        // Resetting the toasts ensures the next wait sees only the toast caused by the area
        // update.
        ShadowToast.reset();
        shadowOf(info).receiveResult(select, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        waitForToast("修改成功");
        assertHttps("/user/updateArea");
        // Double spaces in the picked value appear as single spaces in the profile, so "A  B" is
        // shown as "A B".
        assertEquals(chosen.replace("  ", " "), text(info, R.id.myinfo_3));
    }

    /** J08: linking WeChat from the profile marks it bound. */
    @Test
    public void weChatIsLinked() {
        signIn("crew");
        MyInfoActivity info = start(MyInfoActivity.class);
        assertEquals("未绑定", text(info, R.id.myinfo_7));
        click(info, R.id.ll_wxbind);
        // The click asks for confirmation in a dialog, and confirm taps its positive button.
        assertEquals("是否去绑定微信？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        final TextView state = (TextView) info.findViewById(R.id.myinfo_7);
        // The state text changes only after the binding request has been answered, so the test
        // polls it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已绑定".equals(state.getText().toString());
            }
        });
        // Once bound, the row is disabled and isbindwx is stored as "1".
        assertFalse(info.findViewById(R.id.ll_wxbind).isEnabled());
        assertEquals("1", pref("isbindwx", ""));
        assertHttps("/user/bindOpenId");
    }

    /** J09: logging out clears the session and opens the login screen. */
    @Test
    public void logOutClearsTheSession() {
        signIn("crew");
        MyInfoActivity info = start(MyInfoActivity.class);
        click(info, R.id.myinfo_9);
        // Logging out is checked right after the confirm with no wait, so the token is cleared and
        // login is started within that looper pass.
        confirm();
        assertEquals("", pref("token", ""));
        assertTrue(info.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Wraps PreferencesUtils.get with the test application as its context.
     */
    private static Object pref(String key, Object missing) {
        return PreferencesUtils.get(RuntimeEnvironment.getApplication(), key, missing);
    }

    /** Taps the positive button of the dialog on top. */
    private static void confirm() {
        // The cast requires the dialog on top to be the support AlertDialog, and idling afterwards
        // runs whatever the click posted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The progress dialog that a request opened has closed again. */
    private static Callable<Boolean> progressClosed() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This checks whichever dialog ShadowDialog saw last, which is the request's
                // progress dialog only if no other dialog opened after it.
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        };
    }

    /** Logs in with the password on the login screen, which then closes. */
    private static void logIn(String mobile, String password) {
        // A new login screen is started on each call, separate from any screen the test still
        // holds.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_password, password);
        click(login, R.id.login_login);
        waitForFinish(login);
    }
}
