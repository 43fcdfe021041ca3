/*
 * Robolectric tests that drive the app's screens against its HTTP backend. Test data is made with
 * post(), which sends a form POST carrying the uid and token stored in the preferences through the
 * app's HttpConnectUtils, then waits for the callback to fill the body. Screens are then checked
 * with helpers: opened() clicks a view and reads the Intent it started, bubble() finds a Help-tab
 * entry by its exact label, shown() and find() search the view tree for text, and share() checks a
 * share board. The uid and token in the preferences are shared state, so the order of signIn calls
 * and preference writes decides which account each request and screen acts as.
 */
package com.ixleza.seamanpower;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixleza.seamanpower.activity.ContactusActivity;
import com.ixleza.seamanpower.activity.CqzjInfoActivity;
import com.ixleza.seamanpower.activity.ForumActivity;
import com.ixleza.seamanpower.activity.HelpBzActivity;
import com.ixleza.seamanpower.activity.HelpCqzcActivity;
import com.ixleza.seamanpower.activity.HelpCqzjActivity;
import com.ixleza.seamanpower.activity.HelpRecruitmentActivity;
import com.ixleza.seamanpower.activity.HelpSeamanEachHelpActivity;
import com.ixleza.seamanpower.activity.HelpVipActivity;
import com.ixleza.seamanpower.activity.ImagePagerActivity;
import com.ixleza.seamanpower.activity.IntegralMallActivity;
import com.ixleza.seamanpower.activity.MainActivity;
import com.ixleza.seamanpower.activity.MessageActivity;
import com.ixleza.seamanpower.activity.MyReleaseActivity;
import com.ixleza.seamanpower.activity.SeamanTrainActivity;
import com.ixleza.seamanpower.interfaces.HttpConnectResult;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.zbar.lib.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J: notifications, the forum, help pages, the scanner, sharing and full-screen images. */
public class InfoTest extends AppTest {

    /**
     * J45: the owner of a post reads the notification of an application to it; after a failed
     * load-more, scrolling again leaves the retry footer and loads no further page.
     */
    @Test
    public void notificationsShowAnApplicationToMyPost() {
        // The returned mobile is kept so that the same account can log in again on the server
        // further down.
        String mobile = signIn("crew");
        // Eleven posts give eleven applications, so the notification list has a further page for
        // the load-more step below to request.
        for (int i = 0; i < 11; i++) {
            post("/disembark/add", "disembarkTitle", "急招三副");
        }
        // This runs while the poster is still signed in, so it lists the poster's own posts; a
        // page size of 20 covers all eleven.
        JsonArray posts = JsonParser.parseString(post("/disembark/crew/my", "pageNo", "1", "pageSize", "20"))
                .getAsJsonObject().getAsJsonObject("pageData").getAsJsonArray("datas");
        // The poster's credentials are saved before the next signIn overwrites them in the
        // preferences; the defaults are 0L and "".
        Object uid = PreferencesUtils.get(app(), "uid", 0L), token = PreferencesUtils.get(app(), "token", "");
        // A second crew account is signed in to act as the applicant.
        signIn("crew");
        for (JsonElement p : posts) {
            // post() reads uid and token at call time, so each application is sent as the
            // applicant, not the poster.
            post("/disembark/apply", "daDisembarkId", p.getAsJsonObject().get("id").getAsString());
        }
        // Writing the poster's uid and token back makes the app's screens act as the poster, who
        // is the one notified of the applications.
        PreferencesUtils.put(app(), "uid", uid);
        PreferencesUtils.put(app(), "token", token);

        assertEquals(MessageActivity.class.getName(), opened(start(MainActivity.class), R.id.rl_notify));
        MessageActivity messages = start(MessageActivity.class);
        shown(messages, "收到职位申请");
        assertTrue(shown(messages, "申请了您发布的职位").getText().toString().contains("急招三副"));

        // The first page must be loaded before the session changes, or the first load would fail
        // instead of the next page.
        waitForListLoaded(messages, R.id.message_lrecycleView);
        // The same account logs in on the server while the app keeps its old stored token; the
        // test then expects the next page request to fail.
        post("/user/login", "mobile", mobile, "password", "secret1", "type", "password");
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.message_lrecycleView);
        scrollToEnd(list);
        // The first scroll to the end asks for the next page, and that request ends with the
        // list's error state.
        waitForError(messages, R.id.message_lrecycleView);
        // A second scroll must not retry: the footer has to keep the NetWorkError state and no
        // further page is loaded.
        scrollToEnd(list);
        assertEquals(LoadingFooter.State.NetWorkError, RecyclerViewStateUtils.getFooterViewState(list));
    }

    /** J46: the forum page gets the uid and the day's token; the Help tab's 论坛 is not open yet. */
    @Test
    public void forumLoadsThePortalWithTheDaysToken() throws Exception {
        signIn("crew");
        MainActivity main = start(MainActivity.class);
        // opened() first drains earlier started activities, so the class name checked here is the
        // one the forum entry starts.
        assertEquals(ForumActivity.class.getName(), opened(main, R.id.tv_forum));
        String uid = CommonPreUtils.getUid(app());
        // The expected token is SHA-256 over the UTF-8 bytes of uid, then token, then today's date
        // as yyyyMMdd. For example, uid "7" and token "t" hash the string "7t" followed by the
        // eight date digits.
        byte[] sha = MessageDigest.getInstance("SHA-256").digest((uid + CommonPreUtils.getToken(app())
                + new SimpleDateFormat("yyyyMMdd").format(new Date())).getBytes("UTF-8"));
        WebView web = (WebView) start(ForumActivity.class).findViewById(R.id.recommend_web);
        // BigInteger(1, sha) reads the digest as a positive number, and %064x pads it with zeros
        // to 64 hex digits, so a digest whose first byte is 0x0a still begins with "0a".
        assertEquals("https://host.example/forum-portal/forum/threads?uid=" + uid + "&token="
                + String.format("%064x", new BigInteger(1, sha)), shadowOf(web).getLastLoadedUrl());

        // The 论坛 bubble on the Help tab starts nothing and only shows a toast.
        bubble(main, "论坛").performClick();
        assertEquals("暂未开通，敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    /** J47: each bubble of the Help tab opens its page, which Back closes. */
    @Test
    public void helpBubblesOpenTheirPages() {
        MainActivity main = start(MainActivity.class);
        // labels and pages are parallel arrays, eight entries each: label i must open pages[i].
        String[] labels = {"船企专车", "求职招聘", "积分商城", "VIP", "船企之家", "船员互助", "联系我们", "办证"};
        Class<?>[] pages = {HelpCqzcActivity.class, HelpRecruitmentActivity.class, IntegralMallActivity.class,
                HelpVipActivity.class, HelpCqzjActivity.class, HelpSeamanEachHelpActivity.class,
                ContactusActivity.class, HelpBzActivity.class};
        for (int i = 0; i < labels.length; i++) {
            bubble(main, labels[i]).performClick();
            // waitForStarted returns the Intent the click queued, which is checked and then reused
            // to start the page.
            Intent intent = waitForStarted(main);
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // Starting the page with the same Intent passes along whatever extras the Help tab put
            // on it.
            Activity page = start(pages[i].asSubclass(Activity.class), intent);
            click(page, R.id.subtitle_back);
            // isFinishing being true shows that the back button called finish on this page.
            assertTrue(page.isFinishing());
        }
    }

    /** J48: the home screen's scan button opens the scanner, which (a stand-in) scans nothing. */
    @Test
    public void scanOpensTheScanner() {
        assertEquals(CaptureActivity.class.getName(), opened(start(MainActivity.class), R.id.rl_scan));
    }

    /** J49: each share entry opens the board with its platforms, and a pick reports the share. */
    @Test
    public void shareEntriesOpenTheBoard() {
        signIn("crew");
        // One post gives MyReleaseActivity a row, whose share entry is tested first.
        post("/disembark/add", "disembarkTitle", "急招大副");
        MyReleaseActivity release = start(MyReleaseActivity.class);
        // The list must show the row ("显示中" is part of its state text) before tv_share can be
        // found on it.
        shown(release, "显示中");
        share(release, R.id.tv_share, "QQ", "WEIXIN");
        share(start(MainActivity.class), R.id.tv_share, "QQ", "WEIXIN");
        share(start(SeamanTrainActivity.class), R.id.ibtn_train_share, "QQ", "WEIXIN");
        // This board lists SINA first, so picking item 0 here expects the SINA toast.
        share(start(CqzjInfoActivity.class), R.id.ibtn_train_share, "SINA", "QQ", "WEIXIN");
    }

    /**
     * J50: the pager holds one page per image and opens at image_index; recreated, as after a
     * rotation, it shows its image again.
     */
    @Test
    public void imagePagerOpensAtTheIndex() {
        // Three image URLs with image_index 2 make the pager open on the last of them.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://portal.app.example/img/ff0000.png",
                "http://portal.app.example/img/00ff00.png", "http://portal.app.example/img/0000ff.png"));
        // setup() takes the activity through create, start and resume, so the pager exists and
        // holds its adapter.
        ActivityController<ImagePagerActivity> controller = Robolectric.buildActivity(ImagePagerActivity.class,
                new Intent().setClassName(app(), ImagePagerActivity.class.getName())
                        .putStringArrayListExtra("image_urls", urls).putExtra("image_index", 2)).setup();
        ViewPager viewPager = (ViewPager) controller.get().findViewById(R.id.phtoview_viewpager);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
        // recreate() destroys the activity and builds a new one, as a configuration change would,
        // so the pager is looked up again in the new view tree.
        ViewPager recreated = (ViewPager) controller.recreate().get().findViewById(R.id.phtoview_viewpager);
        // Waits until the recreated pager's image view holds a drawable, that is, until the image
        // loaded again.
        waitFor(() -> ((ImageView) recreated.findViewById(R.id.fragment_photoview)).getDrawable() != null);
    }

    /**
     * Clicks the share entry, compares the board's items in order with the expected platforms,
     * picks item 0, and expects a toast naming the first platform. For example, for ("QQ",
     * "WEIXIN") the items must print as "[QQ, WEIXIN]" and the toast must read "QQ 分享成功啦".
     */
    private static void share(Activity activity, int id, String... platforms) {
        click(activity, id);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(board).getItems();
        assertEquals(Arrays.asList(platforms).toString(), Arrays.asList(items).toString());
        shadowOf(board).clickOnItem(0);
        assertEquals(platforms[0] + " 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Set-up: sends a form POST as the signed-in user, through the app's HttpConnectUtils, and returns the body. */
    private static String post(String path, String... pairs) {
        // uid and token are put first, so a pair that repeats either key overwrites it.
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonPreUtils.getUid(app()));
        params.put("token", CommonPreUtils.getToken(app()));
        // pairs is read as key, value, key, value; an odd count throws
        // ArrayIndexOutOfBoundsException at pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        // A one-element array lets the anonymous callback hand the body back, since a captured
        // local must stay effectively final.
        final String[] body = new String[1];
        HttpConnectUtils.postHttp("http://portal.crewapp.example" + path, params, app(), new HttpConnectResult() {
            @Override
            public void success(String response, int tag) {
                body[0] = response;
            }

            @Override
            public void failed(String errorTip, int tag) {
                // A failed request becomes an assertion failure that names the path and the error
                // tip.
                throw new AssertionError(path + ": " + errorTip);
            }
        }, 0);
        // Only null counts as "not yet", so an empty response body still ends the wait.
        waitFor(() -> body[0] != null);
        return body[0];
    }

    /** Clicks the view and returns the class name of the screen that it starts. */
    private static String opened(Activity activity, int id) {
        // getNextStartedActivity removes each Intent it returns, so this empty loop clears the
        // queue and the next Intent read is the one this click starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the screens that earlier steps started
        }
        click(activity, id);
        return waitForStarted(activity).getComponent().getClassName();
    }

    /**
     * Each child of help_viewgroup is cast to TextView and matched by exact text. A child that is
     * not a TextView throws ClassCastException, and no match fails the test.
     */
    private static View bubble(Activity main, String label) {
        ViewGroup bubbles = (ViewGroup) main.findViewById(R.id.help_viewgroup);
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            if (label.equals(((TextView) bubbles.getChildAt(i)).getText().toString())) {
                return bubbles.getChildAt(i);
            }
        }
        throw new AssertionError("no bubble " + label);
    }

    /** Waits until the screen shows a text view holding this text, and returns it. */
    private static TextView shown(Activity activity, String text) {
        // The one-element array carries the match out of the lambda. The whole window is searched
        // again on each poll until a match appears.
        final TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /**
     * Depth-first search: a view is tested before its children, and the first TextView whose text
     * contains the substring wins. The instanceof test in the loop condition skips the loop for
     * views that are not groups.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
