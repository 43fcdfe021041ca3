/*
 * Robolectric tests of crew mutual help: positions and resumes listed on the home tabs and in
 * SailorHelpActivity, applying, publishing and managing one's own posts, and reviewing received
 * applications. Test data goes straight to the server through call(), a synchronous OkHttp form
 * POST with the uid and token stored in the preferences, so each signIn or logIn switches the
 * account behind every later call and screen. Screens are driven through shared helpers. child and
 * list find a fragment's RecyclerView, row waits until data item i exists and is bound, tapRow
 * clicks it and returns the started Intent, and items counts data items only. loadMore, pick and
 * confirm trigger paging and answer pickers and dialogs.
 */
package com.ixleza.seamanpower;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixleza.seamanpower.activity.EachHelpInfoActivity;
import com.ixleza.seamanpower.activity.JobApplyRecordActivity;
import com.ixleza.seamanpower.activity.LoginActivity;
import com.ixleza.seamanpower.activity.MainActivity;
import com.ixleza.seamanpower.activity.MyReleaseActivity;
import com.ixleza.seamanpower.activity.ReceiveResumeActivity;
import com.ixleza.seamanpower.activity.ReceiveResumeDetailsActivity;
import com.ixleza.seamanpower.activity.SailorHelpActivity;
import com.ixleza.seamanpower.activity.SeamanReleaseInfoActivity;
import com.ixleza.seamanpower.activity.SelectOptionActivity;
import com.ixleza.seamanpower.activity.SelectPositionActivity;
import com.ixleza.seamanpower.activity.ShangchuanActivity;
import com.ixleza.seamanpower.activity.ViewSeamanMyReleaseDeatilsActivity;
import com.ixleza.seamanpower.activity.XiachuanActivity;
import com.ixleza.seamanpower.bean.SailorHelpBean;
import com.ixleza.seamanpower.bean.SailorHelpJianLiBean;
import com.ixleza.seamanpower.fragment.HomeFragment;
import com.ixleza.seamanpower.fragment.HomeShipDownFragment;
import com.ixleza.seamanpower.fragment.HomeShipUpFragment;
import com.ixleza.seamanpower.fragment.SailorHelpJianLiFragment;
import com.ixleza.seamanpower.fragment.SailorHelpZhiWeiFragment;
import com.ixleza.seamanpower.utils.CommonPreUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D: crew mutual help (J20–J25). */
public class MutualHelpTest extends AppTest {

    /**
     * J20: the home tabs "下船" and "上船" open a position and a resume; the position shows with
     * four more, and its "更多" opens the full lists. The tabs' views, made again, list the newest.
     */
    @Test
    public void homeTabsOpenPositionAndResume() {
        signIn("crew");
        // The position is posted by the first crew account; crewWithCv then signs in a second
        // account that owns the resume.
        String title = addPost();
        String crew = crewWithCv();
        MainActivity main = start(MainActivity.class);
        // HomeFragment is found among the main activity's support fragments, and the two list
        // fragments are found among its child fragments.
        Fragment home = child(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        // Row 0 is the newest position, which must be the one just added.
        Intent position = tapRow(main, list(child(home.getChildFragmentManager().getFragments(), HomeShipUpFragment.class)), 0);
        assertEquals(XiachuanActivity.class.getName(), position.getComponent().getClassName());
        // The tapped row's bean travels in the "datas" extra, so its title is compared with what
        // addPost returned.
        assertEquals(title, ((SailorHelpBean.Data) position.getSerializableExtra("datas")).getDisembarkTitle());
        Intent resume = tapRow(main, list(child(home.getChildFragmentManager().getFragments(), HomeShipDownFragment.class)), 0);
        assertEquals(ShangchuanActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(nameOf(crew), ((SailorHelpJianLiBean.Data) resume.getSerializableExtra("datas")).getCvRealname());

        XiachuanActivity xiachuan = start(XiachuanActivity.class, position);
        assertEquals(title, text(xiachuan, R.id.tv1));
        // addPost sends rank id 2 and province id 1; the screen shows them by name as 大副 and 辽宁省.
        assertEquals("大副", text(xiachuan, R.id.tv5));
        assertEquals("辽宁省", text(xiachuan, R.id.tv8));
        // lry lists further positions under the detail; tapping one opens another
        // XiachuanActivity.
        Intent other = tapRow(xiachuan, (RecyclerView) xiachuan.findViewById(R.id.lry), 0);
        assertEquals(XiachuanActivity.class.getName(), other.getComponent().getClassName());
        click(xiachuan, R.id.tv_more);
        assertEquals(SailorHelpActivity.class.getName(), waitForStarted(xiachuan).getComponent().getClassName());

        // New data is added after both tab lists have loaded, so it appears only if the tabs load
        // again.
        String later = addPost();
        String newer = crewWithCv();
        Fragment up = child(home.getChildFragmentManager().getFragments(), HomeShipUpFragment.class);
        Fragment down = child(home.getChildFragmentManager().getFragments(), HomeShipDownFragment.class);
        // Detaching and attaching with commitNow destroys and recreates the fragments' views at
        // once, so each reloads; list(up) and list(down) then read the new views.
        home.getChildFragmentManager().beginTransaction().detach(up).detach(down).commitNow();
        home.getChildFragmentManager().beginTransaction().attach(up).attach(down).commitNow();
        assertEquals(later, ((SailorHelpBean.Data) tapRow(main, list(up), 0).getSerializableExtra("datas")).getDisembarkTitle());
        assertEquals(nameOf(newer), ((SailorHelpJianLiBean.Data) tapRow(main, list(down), 0).getSerializableExtra("datas"))
                .getCvRealname());
    }

    /**
     * J20: the two tabs of SailorHelpActivity list positions and resumes, and a pull reloads the
     * shown tab; a resume shows in full and is counted.
     */
    @Test
    public void helpListsOpenPositionAndResume() {
        signIn("crew");
        addPost();
        crewWithCv();
        SailorHelpActivity help = start(SailorHelpActivity.class);
        // The pull-to-refresh layout is shared by both tabs; the test expects a pull to reload
        // whichever tab is shown.
        SwipeRefreshLayout swip = (SwipeRefreshLayout) help.findViewById(R.id.swip);
        RecyclerView positions = list(child(help.getSupportFragmentManager().getFragments(), SailorHelpZhiWeiFragment.class));
        // The first load of both lists is waited for, so the post added next can only appear
        // through the pull.
        row(positions, 0);
        RecyclerView resumes = list(child(help.getSupportFragmentManager().getFragments(), SailorHelpJianLiFragment.class));
        row(resumes, 0);
        String title = addPost();
        pull(swip);
        // Row 0 holding the new title shows that the pull reloaded the positions tab.
        Intent position = tapRow(help, positions, 0);
        assertEquals(XiachuanActivity.class.getName(), position.getComponent().getClassName());
        assertEquals(title, ((SailorHelpBean.Data) position.getSerializableExtra("datas")).getDisembarkTitle());

        ((TabLayout) help.findViewById(R.id.sailorhelp_tablayout2)).getTabAt(1).select();
        // A new resume is made after the resumes tab is selected, and the next pull must bring it
        // in.
        String crew = crewWithCv();
        pull(swip);
        Intent resume = tapRow(help, resumes, 0);
        ShangchuanActivity shangchuan = start(ShangchuanActivity.class, resume);
        assertEquals(nameOf(crew), text(shangchuan, R.id.shangchuan_t4));
        assertEquals("大副", text(shangchuan, R.id.shangchuan_t7));
        // 9000 is the cvWages that crewWithCv sends, and t9 shows the mobile that the resume was
        // created with.
        assertEquals("9000", text(shangchuan, R.id.shangchuan_t3));
        assertEquals(crew, text(shangchuan, R.id.shangchuan_t9));
        // Opening the resume must raise its view counter on the server to 1. The first item of
        // /cv/index is this newest resume.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return first("/cv/index", "pageData").get("view").getAsInt() == 1;
            }
        });

        // Started without a "datas" extra, the screen shows the 数据异常 toast and leaves its fields
        // empty.
        ShangchuanActivity empty = start(ShangchuanActivity.class);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(empty, R.id.shangchuan_t4));
    }

    /**
     * J20: on both tabs of SailorHelpActivity, a next page lost to the network waits for a tap on
     * its footer, not a scroll, and the tap loads that page.
     */
    @Test
    public void failedNextPageIsAskedAgain() {
        signIn("crew");
        // Eleven positions and eleven resumes give each tab one item more than a first page of
        // ten, so a second page exists.
        for (int i = 0; i < 11; i++) {
            addPost();
            crewWithCv();
        }
        SailorHelpActivity help = start(SailorHelpActivity.class);
        int[] lists = {R.id.sailorhelp_zhiwei_lr, R.id.sailorhelp_jianli_lr};
        String[] paths = {"/disembark/index", "/cv/index"};
        for (int tab = 0; tab < 2; tab++) {
            ((TabLayout) help.findViewById(R.id.sailorhelp_tablayout2)).getTabAt(tab).select();
            LRecyclerView rows = (LRecyclerView) help.findViewById(lists[tab]);
            // Waiting for data item 9 makes sure the whole first page of ten is shown before
            // paging.
            row(rows, 9);
            // The server.offline system property is set only while scrolling; the test expects the
            // next-page request to fail while it is set.
            System.setProperty("server.offline", "true");
            // finally clears the property even if a wait fails, so later steps and tests are not
            // left offline.
            try {
                scrollToEnd(rows);
                waitForError(help, lists[tab]);
                // A second scroll must not retry the lost page: only the footer tap below asks for
                // it again.
                scrollToEnd(rows);
            } finally {
                System.clearProperty("server.offline");
            }
            ((LRecyclerViewAdapter) rows.getAdapter()).getFooterView().performClick();
            // The server's own page 2, with ten per page, gives the item expected at data index
            // 10.
            JsonObject next = call(paths[tab], "pageNo", "2", "pageSize", "10").getAsJsonObject("pageData")
                    .getAsJsonArray("datas").get(0).getAsJsonObject();
            Object shown = tapRow(help, rows, 10).getSerializableExtra("datas");
            // Both bean types are turned into JSON with Gson so that their id can be compared
            // without knowing which tab's type is shown.
            assertEquals(next.get("id").getAsLong(), new Gson().toJsonTree(shown).getAsJsonObject().get("id").getAsLong());
        }
    }

    /**
     * J21: a crew member applies for a position once; a second try shows the server's refusal; a
     * ship owner sees no button.
     */
    @Test
    public void crewAppliesForPosition() {
        signIn("crew");
        addPost();
        // After this the signed-in account is a second crew member with a resume, who applies to
        // the first member's post.
        crewWithCv();
        Intent position = openPosition();
        XiachuanActivity xiachuan = start(XiachuanActivity.class, position);
        // ll_btn holds the apply button and must be visible to crew.
        assertEquals(View.VISIBLE, xiachuan.findViewById(R.id.ll_btn).getVisibility());
        click(xiachuan, R.id.btn_apply);
        confirm("确定申请该互助职位?");
        waitForToast("职位申请成功");
        assertHttps("/disembark/apply");
        // The second application goes through the same dialog, and the server refuses it with the
        // toast below.
        click(xiachuan, R.id.btn_apply);
        confirm("确定申请该互助职位?");
        waitForToast("您已申请过该职位");

        signIn("shipowner");
        // The same position Intent is opened as a ship owner, for whom the button row is GONE.
        assertEquals(View.GONE, start(XiachuanActivity.class, position).findViewById(R.id.ll_btn).getVisibility());
    }

    /** J22: a new post gets a cover, its fields from the pickers, a preview, and is saved; my list refreshes with it. */
    @Test
    public void publishPositionWithPreview() {
        signIn("crew");
        MyReleaseActivity mine = start(MyReleaseActivity.class);
        // The title bar's right-hand button opens the publish form; its Intent is kept so the
        // form's result can be handed back later.
        click(mine, R.id.subtitile_right);
        Intent form = waitForStarted(mine);
        SeamanReleaseInfoActivity release = start(SeamanReleaseInfoActivity.class, form);
        assertEquals("填写发布信息", text(release, R.id.subtitile_title));
        // Saving before a cover is chosen stops at the cover check.
        click(release, R.id.btn_save);
        assertEquals("请添加封面图", ShadowToast.getTextOfLatestToast());

        click(release, R.id.iv_photo);
        // The photo dialog's gallery button starts a picker, which is answered with a content Uri.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_gallery).performClick();
        Intent pick = shadowOf(release).getNextStartedActivity();
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // The picked image leads the form to start a crop Intent. The crop result carries a 300 by
        // 300 bitmap in "data", which the form uploads.
        Intent crop = shadowOf(release).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(release).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        waitForToast("封面图片上传成功");
        // Preview checks fields in order; with the cover present, the title is the next missing
        // field.
        click(release, R.id.btn_view);
        assertEquals("请填写互助标题", ShadowToast.getTextOfLatestToast());

        // newMobile gives the title a unique part, so the saved post can be told from earlier ones
        // on the server.
        String title = "互助" + newMobile();
        type(release, R.id.et1, title);
        pick(release, R.id.et2, SelectOptionActivity.class, "船长", "1");
        type(release, R.id.et3, "8000");
        click(release, R.id.et4);
        // The date picker is a framework DialogFragment tagged "Datepickerdialog", found through
        // getFragmentManager, not the support one.
        DialogFragment date = (DialogFragment) release.getFragmentManager().findFragmentByTag("Datepickerdialog");
        date.getDialog().findViewById(R.id.mdtp_ok).performClick();
        // Confirming keeps the default date, written as year-month-day with one or two digits for
        // month and day.
        assertTrue(text(release, R.id.et4).matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        pick(release, R.id.et5, SelectPositionActivity.class, "辽宁省", "1");
        pick(release, R.id.et6, SelectOptionActivity.class, "远洋", "1");
        pick(release, R.id.et7, SelectOptionActivity.class, "3000以下", "1");
        type(release, R.id.et8, "散货船");
        type(release, R.id.et9, "船况良好");
        // Every field up to et9 is filled, so the next missing field is the company introduction.
        click(release, R.id.btn_view);
        assertEquals("请填写公司介绍", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et10, "大连海运");

        click(release, R.id.btn_view);
        ViewSeamanMyReleaseDeatilsActivity preview = start(ViewSeamanMyReleaseDeatilsActivity.class,
                shadowOf(release).getNextStartedActivity());
        assertEquals("预览", text(preview, R.id.subtitile_title));
        assertEquals(title, text(preview, R.id.tv1));
        assertEquals("船长", text(preview, R.id.tv5));
        assertEquals("远洋", text(preview, R.id.tv10));

        click(release, R.id.btn_save);
        waitForToast("提交成功");
        assertTrue(release.isFinishing());
        // The list must have loaded before the form's result is delivered, so the refresh that the
        // result causes is what brings in the new row.
        waitForListLoaded(mine, R.id.lrv);
        // Robolectric does not return the finished form's result on its own, so its code and
        // Intent are passed to MyReleaseActivity by hand.
        shadowOf(mine).receiveResult(form, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        RecyclerView rows = (RecyclerView) mine.findViewById(R.id.lrv);
        assertEquals("船长", text(row(rows, 0), R.id.tv_username));
        // The public list's newest position must be the one just saved.
        assertEquals(title, first("/disembark/index", "pageData").get("disembarkTitle").getAsString());
    }

    /** J23: my post is listed, edited through the form, shared and deleted. */
    @Test
    public void manageMyReleases() {
        signIn("crew");
        addPost();
        MyReleaseActivity mine = start(MyReleaseActivity.class);
        final RecyclerView rows = (RecyclerView) mine.findViewById(R.id.lrv);
        View row = row(rows, 0);
        assertEquals("大副", text(row, R.id.tv_username));
        // The state text joins 显示中 with a publish time, so only its start is checked.
        assertTrue(text(row, R.id.tv_state).startsWith("显示中发布于"));

        row.findViewById(R.id.tv_modify).performClick();
        Intent form = shadowOf(mine).getNextStartedActivity();
        // Tag 2 is the extra the list puts on the form Intent for editing.
        assertEquals(2, form.getIntExtra("tag", 0));
        final SeamanReleaseInfoActivity edit = start(SeamanReleaseInfoActivity.class, form);
        assertEquals("编辑发布信息", text(edit, R.id.subtitile_title));
        // The form fills its fields from the server after it opens, so it waits until et10 shows
        // the company text that addPost sent.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(edit, R.id.et10).equals("大连海运");
            }
        });
        assertEquals("大副", text(edit, R.id.et2));
        pick(edit, R.id.et2, SelectOptionActivity.class, "船长", "1");
        click(edit, R.id.btn_save);
        waitForToast("提交成功");
        // Passing the edit result back lets the list refresh and show the new rank in row 0.
        shadowOf(mine).receiveResult(form, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(row(rows, 0), R.id.tv_username).equals("船长");
            }
        });

        row(rows, 0).findViewById(R.id.tv_share).performClick();
        // The first board item is QQ, so the toast names QQ.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("QQ 分享成功啦", ShadowToast.getTextOfLatestToast());

        row(rows, 0).findViewById(R.id.tv_delete).performClick();
        confirm("确定删除?");
        waitForToast("删除成功");
        // After deletion the list holds no data items.
        assertEquals(0, items(rows));
    }

    /** J24: the overview counts my applications; the record lists them, and a second page adds to the first. */
    @Test
    public void overviewAndPositionApplications() {
        // Index 1 is the applicant, who sent eleven applications and received none.
        String applicant = elevenApplications()[1];
        logIn(applicant);
        EachHelpInfoActivity info = start(EachHelpInfoActivity.class);
        // tv_1 counts applications, tv_2 and tv_3 stay at zero, and tv_3 counts received resumes.
        waitFor(textIs(info, R.id.tv_1, "11次"));
        assertEquals("0次", text(info, R.id.tv_2));
        assertEquals("0份", text(info, R.id.tv_3));
        click(info, R.id.rl_2);
        JobApplyRecordActivity record = start(JobApplyRecordActivity.class, waitForStarted(info));
        LRecyclerView rows = (LRecyclerView) record.findViewById(R.id.lrv);
        assertEquals("未上船", text(row(rows, 0), R.id.tv_type));
        // The first page shows ten applications, and loadMore must bring the total to eleven.
        assertEquals(10, items(rows));
        loadMore(rows, 11);
        assertHttps("/disembark/crew/apply");
    }

    /**
     * J25: a poster's received resumes, over two pages, open their details; a ship owner's list
     * holds the applications to its jobs.
     */
    @Test
    public void reviewReceivedResumes() {
        String[] both = elevenApplications();
        // Index 0 is the poster, who received all eleven applications.
        logIn(both[0]);
        EachHelpInfoActivity info = start(EachHelpInfoActivity.class);
        waitFor(textIs(info, R.id.tv_3, "11份"));
        click(info, R.id.rl_4);
        ReceiveResumeActivity received = start(ReceiveResumeActivity.class, waitForStarted(info));
        LRecyclerView rows = (LRecyclerView) received.findViewById(R.id.lrv);
        assertEquals("求职 大副 1-3年", text(row(rows, 0), R.id.tv_username));
        assertEquals("对方未上船", text(row(rows, 0), R.id.tv_state));
        loadMore(rows, 11);
        assertHttps("/disembark/crew/cv");
        // Data item 10 is the eleventh row, so it came from the second page.
        Intent detail = tapRow(received, rows, 10);
        ReceiveResumeDetailsActivity details = start(ReceiveResumeDetailsActivity.class, detail);
        assertEquals("简历详情", text(details, R.id.subtitile_title));
        // The detail fills in from the server, so the wait is for the applicant's mobile to
        // appear.
        waitFor(textIs(details, R.id.tv_mobile, both[1]));
        assertEquals(nameOf(both[1]), text(details, R.id.tv_username));

        String owner = signIn("shipowner");
        // A ship owner adds a job. A new crew member then applies with cvId "0", and the owner
        // logs back in to see the application.
        String job = call("/job/add", "jobTitle", "招大副", "jobRankID", "2").get("id").getAsString();
        String crew = crewWithCv();
        call("/job/crew/jobApply", "jobId", job, "cvId", "0");
        logIn(owner);
        ReceiveResumeActivity jobs = start(ReceiveResumeActivity.class);
        RecyclerView jobRows = (RecyclerView) jobs.findViewById(R.id.lrv);
        assertEquals("求职 大副 1-3年", text(row(jobRows, 0), R.id.tv_username));
        assertHttps("/job/shipowner/cv");
        ReceiveResumeDetailsActivity cv = start(ReceiveResumeDetailsActivity.class, tapRow(jobs, jobRows, 0));
        waitFor(textIs(cv, R.id.tv_username, nameOf(crew)));
    }

    // ---- helpers ----

    private static final String SERVER = "http://portal.crewapp.example";

    /** Calls the backend as the signed-in user's device would (uid and token from the preferences), for test data. */
    private static JsonObject call(String path, String... pairs) {
        // uid and token are read at call time, so the account signed in last is the one the server
        // sees.
        FormBody.Builder form = new FormBody.Builder()
                .add("uid", CommonPreUtils.getUid(RuntimeEnvironment.getApplication()))
                .add("token", CommonPreUtils.getToken(RuntimeEnvironment.getApplication()));
        // Pairs are key, value in turn; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        try {
            // The call is synchronous, on a new client each time, and reads the whole body as a
            // string.
            String body = new OkHttpClient().newCall(new Request.Builder().url(SERVER + path).post(form.build()).build())
                    .execute().body().string();
            JsonObject answer = new JsonParser().parse(body).getAsJsonObject();
            // Any answer whose code is not 200 fails the test, with the raw body as the message.
            assertEquals(body, 200, answer.get("code").getAsInt());
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first item of a page that the server lists. */
    private static JsonObject first(String path, String container) {
        // One item per page returns just the newest entry; an empty "datas" array throws
        // IndexOutOfBoundsException.
        return call(path, "pageNo", "1", "pageSize", "1").getAsJsonObject(container).getAsJsonArray("datas")
                .get(0).getAsJsonObject();
    }

    /** Posts a position for the signed-in crew member and returns its title. */
    private static String addPost() {
        // The unique part from newMobile lets tests tell the new post apart by its title.
        String title = "互助" + newMobile();
        call("/disembark/add", "disembarkTitle", title, "disembarkRankID", "2", "disembarkWages", "8000",
                "disembarkBoardDate", "2025-6-1", "disembarkProvinceID", "1", "disembarkShipRouteID", "1",
                "disembarkShipTonnage", "3000以下", "disembarkShipDesc", "散货船", "disembarkShipIntroduction", "船况良好",
                "disembarkCompanyDesc", "大连海运", "disembarkImage", "http://portal.app.example/img/4a90d9.png");
        return title;
    }

    /** Signs in a new crew member with a resume (base info and intention); returns the mobile. */
    private static String crewWithCv() {
        // The new crew account stays signed in after this, so later calls act as it.
        String mobile = signIn("crew");
        // Creating the base info with id 0 returns the resume's id, and the intention is then
        // attached to that same id.
        String id = call("/cv/create/baseInfo", "id", "0", "cvRealname", nameOf(mobile), "birthYear", "1990",
                "cvBirthProvinceID", "1", "cvBirthCityID", "101", "cvCertificateLevelID", "1", "cvWorkYearsID", "2",
                "cvMobile", mobile).get("id").getAsString();
        call("/cv/create/intention", "id", id, "cvRankID", "2", "cvShipTypeID", "1", "cvShipRountID", "1",
                "cvShipTonnageID", "2", "cvWages", "9000");
        return mobile;
    }

    private static String nameOf(String mobile) {
        // The real name is built from the mobile, so a test can work out a resume's expected name;
        // mobile m gives 船员 followed by m.
        return "船员" + mobile;
    }

    /** A crew member posts 11 positions and another applies for each; returns both mobiles. */
    private static String[] elevenApplications() {
        // The poster posts first; crewWithCv then signs in the applicant, and the applications
        // below are sent as the applicant.
        String poster = signIn("crew");
        for (int i = 0; i < 11; i++) {
            addPost();
        }
        String applicant = crewWithCv();
        // The applicant applies to the first eleven positions of the public list, with an empty
        // daCvId.
        for (JsonElement post : call("/disembark/index", "pageNo", "1", "pageSize", "11")
                .getAsJsonObject("pageData").getAsJsonArray("datas")) {
            call("/disembark/apply", "daCvId", "", "daDisembarkId", post.getAsJsonObject().get("id").getAsString());
        }
        return new String[]{poster, applicant};
    }

    /** Logs in again as an account that signIn made. */
    private static void logIn(String mobile) {
        // Logging in through the login screen stores that account's uid and token again; the
        // password is the one the accounts are made with.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_password, "secret1");
        click(login, R.id.login_login);
        waitForFinish(login);
    }

    /** Opens the newest position from the "互助职位" tab of the full lists. */
    private static Intent openPosition() {
        SailorHelpActivity help = start(SailorHelpActivity.class);
        return tapRow(help, list(child(help.getSupportFragmentManager().getFragments(), SailorHelpZhiWeiFragment.class)), 0);
    }

    /**
     * Returns the first fragment of the type, and fails the test if none is in the list.
     */
    private static Fragment child(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The list that a fragment shows. */
    private static RecyclerView list(Fragment fragment) {
        // The known list ids are tried in order and the first one present wins; a fragment without
        // a view throws NullPointerException here.
        View view = fragment.getView();
        for (int id : new int[]{R.id.lry, R.id.sailorhelp_zhiwei_lr, R.id.sailorhelp_jianli_lr}) {
            if (view.findViewById(id) != null) {
                return (RecyclerView) view.findViewById(id);
            }
        }
        throw new AssertionError("no list");
    }

    /** The view of data item i once the server's answer has filled the list (an LRecyclerView has its header first). */
    private static View row(final RecyclerView list, final int i) {
        // An LRecyclerView's adapter puts a header at position 0, so data item i sits at adapter
        // position i + 1; item 9 is at position 10.
        final int position = list instanceof LRecyclerView ? i + 1 : i;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Items counts data items only, so the wait goes on until item i exists at all.
                if (items(list) <= i) {
                    return false;
                }
                // Scrolling to the position makes the list lay out and bind it, so a view holder
                // can be found.
                list.scrollToPosition(position);
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        // The holder is looked up again after the wait; the poll only proved that it exists.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps data item i and returns the screen that it starts. */
    private static Intent tapRow(Activity activity, RecyclerView list, int i) {
        // Clicking the bound row and waiting for the started Intent gives the screen the row
        // opens.
        row(list, i).performClick();
        return waitForStarted(activity);
    }

    /** The number of data items that a list shows. */
    private static int items(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // LRecyclerViewAdapter wraps the data adapter, so the inner adapter is counted to leave
        // out header and footer; a list with no adapter counts as 0.
        if (adapter instanceof LRecyclerViewAdapter) {
            adapter = ((LRecyclerViewAdapter) adapter).getInnerAdapter();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Scrolls to the end of the list, where it loads its next page, and waits for the count. */
    private static void loadMore(final LRecyclerView list, final int count) {
        // Waits for the last data item, then scrolls to the last adapter position, which includes
        // the footer.
        row(list, items(list) - 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling the main looper runs the pending layout. The idle scroll state is then dispatched
        // by hand, which is what the list uses to ask for its next page.
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return items(list) == count;
            }
        });
    }

    /** Answers a picker that the field opens as the picker would. */
    private static void pick(Activity form, int field, Class<?> picker, String result, String id) {
        // The field opens the picker as a started activity; the test checks its class and then
        // answers with the "result" and "id" extras the form reads.
        click(form, field);
        Intent request = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), request.getComponent().getClassName());
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("result", result).putExtra("id", id));
    }

    /** Checks the confirmation dialog's message and taps its positive button. */
    private static void confirm(String message) {
        // The latest dialog is cast to the support AlertDialog, its message must match exactly,
        // and the positive button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a reusable condition for waitFor; value.equals(...) is false while the view's text is
     * still different.
     */
    private static Callable<Boolean> textIs(final Activity activity, final int id, final String value) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return value.equals(text(activity, id));
            }
        };
    }
}
