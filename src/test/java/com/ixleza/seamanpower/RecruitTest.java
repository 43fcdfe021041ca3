/*
 * Robolectric end-to-end tests of the job-seeking flows. A ship owner signs in, fills a company
 * profile and posts jobs; then crew sign in to filter, search, open, contact and apply to those
 * jobs, and to build and manage resumes. Screens are chained by hand: the intent one activity
 * recorded as started is used to start the next, and that activity's result is fed back with
 * receiveResult. Job titles get a suffix from newMobile so that searches match only the jobs of
 * the current test. Several tests end by storing an "expired" token in PreferencesUtils, to drive
 * each screen's error path.
 */
package com.ixleza.seamanpower;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.activity.AddHhjlActivity;
import com.ixleza.seamanpower.activity.ApplyJobActivity;
import com.ixleza.seamanpower.activity.ApplyJobAddCertificateActivity;
import com.ixleza.seamanpower.activity.ApplyJobCertificateListActivity;
import com.ixleza.seamanpower.activity.ApplyJobIntentActivity;
import com.ixleza.seamanpower.activity.ApplyJobMyResume2Activity;
import com.ixleza.seamanpower.activity.ApplyJobMyResumeActivity;
import com.ixleza.seamanpower.activity.ApplyJobMyResumePersonInfoActivity;
import com.ixleza.seamanpower.activity.ApplyJobPrivateActivity;
import com.ixleza.seamanpower.activity.ApplyJobRecordActivity;
import com.ixleza.seamanpower.activity.CompanyIntroductionActivity;
import com.ixleza.seamanpower.activity.CreateResumeActivity;
import com.ixleza.seamanpower.activity.JobInfoDetailsActivity;
import com.ixleza.seamanpower.activity.MainActivity;
import com.ixleza.seamanpower.activity.ReceiveResumeDetailsActivity;
import com.ixleza.seamanpower.activity.RecruitActivity;
import com.ixleza.seamanpower.activity.SelectOptionActivity2;
import com.ixleza.seamanpower.activity.SerchActivity;
import com.ixleza.seamanpower.activity.ShipOwnerReleaseInfoActivity;
import com.ixleza.seamanpower.bean.JobInfoGsonBean;
import com.ixleza.seamanpower.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C: crew looking for jobs, on jobs that ship owners post through their own release screen. */
public class RecruitTest extends AppTest {

    /** J13: the list narrows by a filter's id and by a search; a row opens the job, and the view is counted. */
    @Test
    public void filterSearchAndOpenAJob() {
        // The suffix keeps the title unique, so that a search for it finds only the jobs posted
        // here.
        String title = "大副" + newMobile().substring(3);
        signIn("shipowner");
        postJob(title, "散货船", "1");
        MainActivity main = start(MainActivity.class);
        // The home job list is the last child of the view two levels above the "more" link.
        ViewGroup column = (ViewGroup) main.findViewById(R.id.tv_zpmore).getParent().getParent();
        RecyclerView home = (RecyclerView) column.getChildAt(column.getChildCount() - 1);
        waitFor(() -> home.getAdapter() != null && title.equals(text(row(home, 0), R.id.tv_jobtype)));
        // Both posts start with title, so a search for title finds both, while title + "油" finds
        // only the second.
        postJob(title + "油", "油轮", "3");
        // After a pull to refresh, the newer post must be at the top, which shows that the list is
        // ordered newest first.
        pull((SwipeRefreshLayout) main.findViewById(R.id.swip));
        waitFor(() -> (title + "油").equals(text(row(home, 0), R.id.tv_jobtype)));
        row(home, 0).performClick();
        // Tapping a home row starts an activity whose "job_details" extra holds the whole job
        // bean.
        assertEquals(title + "油", ((JobInfoGsonBean.PageDate.Datas) waitForStarted(main).getSerializableExtra("job_details")).getJobTitle());
        signIn("crew");
        RecruitActivity recruit = start(RecruitActivity.class);
        search(recruit, title);
        assertEquals(title, text(recruit, R.id.textview_serch));
        // Two rows, because the search for title also matches title + "油".
        waitForRows(recruit, R.id.lry, 2);
        click(recruit, R.id.t1);
        Intent filter = shadowOf(recruit).getNextStartedActivity();
        assertEquals(SelectOptionActivity2.class.getName(), filter.getComponent().getClassName());
        assertEquals("ship_type", filter.getStringExtra("type"));
        // A ship type id of "3" from the filter picker shows as "(油轮)" and leaves only the tanker
        // job.
        shadowOf(recruit).receiveResult(filter, Activity.RESULT_OK, option("油轮", "3"));
        assertEquals("(油轮)", text(recruit, R.id.t11));
        waitForRows(recruit, R.id.lry, 1);
        assertEquals(title + "油", text(row(recruit, R.id.lry, 0), R.id.tv_jobtype));
        // The clear-choice option, with id "0", empties the label and restores both jobs.
        shadowOf(recruit).receiveResult(filter, Activity.RESULT_OK, option("清空选择", "0"));
        assertEquals("", text(recruit, R.id.t11));
        waitForRows(recruit, R.id.lry, 2);

        JobInfoDetailsActivity job = openJob(title + "油");
        assertEquals(title + "油", text(job, R.id.tv1));
        // The view count rises by one on each opening: 1 here, then 2 on the second openJob.
        assertEquals("浏览：1", text(job, R.id.tv4));
        assertEquals("油轮", text(job, R.id.tv10));
        assertEquals("浏览：2", text(openJob(title + "油"), R.id.tv4));
        // Started without a job extra, the detail screen leaves the title empty.
        assertEquals("", text(start(JobInfoDetailsActivity.class), R.id.tv1));
    }

    /** J13: scrolling to the end of the first list loads its next page, not the first again. */
    @Test
    public void loadMoreAppendsTheNextPage() {
        String title = "机工" + newMobile().substring(3);
        signIn("shipowner");
        // Eleven posts, 'a' to 'k', are one more than the first page holds, so the last one only
        // arrives with page two.
        for (char c = 'a'; c <= 'k'; c++) {
            postJob(title + c, "散货船", "1");
        }
        RecruitActivity recruit = start(RecruitActivity.class);
        waitForRows(recruit, R.id.lry, 10);
        // Newest first: the first page runs from 'k' down, and 'a' is left out of it.
        assertEquals(title + "k", text(row(recruit, R.id.lry, 0), R.id.tv_jobtype));
        RecyclerView list = (RecyclerView) recruit.findViewById(R.id.lry);
        // The adapter count includes the wrapper's extra items, so getItemCount() - 1 is the very
        // last position.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The list is laid out in a 600px window after the scroll, so its last item is the last
        // one on screen when the idle state is reported to the scroll listener.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows(recruit, R.id.lry) > 10);
        // Row 10 is the first row of page two and holds 'a', the oldest post; a repeated first
        // page would show 'k' there.
        assertEquals(title + "a", text(row(recruit, R.id.lry, 10), R.id.tv_jobtype));
    }

    /** J14: crew call or mail the poster's company after confirming; a ship owner gets no contact bar. */
    @Test
    public void callOrMailThePoster() {
        String title = "轮机长" + newMobile().substring(3);
        signIn("shipowner");
        company("13800138000", "hr@fleet.example");
        postJob(title, "散货船", "1");
        // A ship owner viewing a job gets the contact bar hidden.
        assertEquals(View.GONE, openJob(title).findViewById(R.id.lbottom).getVisibility());
        signIn("crew");
        JobInfoDetailsActivity job = openJob(title);
        click(job, R.id.ll_phone);
        // Each contact asks first; confirm taps the dialog's positive button.
        confirm("确定拨打 13800138000 ?");
        Intent call = shadowOf(job).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800138000", call.getDataString());
        click(job, R.id.ll_eamil);
        confirm("确定发送邮件至 hr@fleet.example ?");
        // The started intent wraps the mail intent in EXTRA_INTENT, so the SEND intent is read out
        // of that extra.
        Intent mail = shadowOf(job).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"hr@fleet.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("船企动力", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** J15: the application carries the resume that was tapped, here not the default one. */
    @Test
    public void applyWithTheTappedResume() {
        String title = "水手" + newMobile().substring(3);
        signIn("shipowner");
        postJob(title, "散货船", "1");
        signIn("crew");
        // Two resumes are created; the application picks the second by its title, "李四的简历".
        long first = newResume("张三");
        long second = newResume("李四");
        apply(title, "李四的简历");
        assertHttps("/cv/list");
        assertHttps("/job/crew/jobApply");
        // Only the resume that was chosen counts the application: "1" for the second and "0" for
        // the first.
        assertEquals("1", text(resume(second), R.id.tv_toudinum));
        assertEquals("0", text(resume(first), R.id.tv_toudinum));
        PreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        // With an expired token, the resume list for applying shows its error state.
        waitForError(start(ApplyJobMyResume2Activity.class), R.id.lrv);
    }

    /** J16: a new resume asks for its base info first; then the avatar, the intention and a base-info update are saved. */
    @Test
    public void createAResumeWithBaseInfoAndIntention() {
        signIn("crew");
        CreateResumeActivity create = start(CreateResumeActivity.class, new Intent().putExtra("title", "创建简历"));
        click(create, R.id.rl_qzyx);
        // The intention can't be opened until the base info has been saved.
        assertEquals("请先填写个人信息", ShadowToast.getTextOfLatestToast());
        click(create, R.id.rl_personinfo);
        Intent info = shadowOf(create).getNextStartedActivity();
        ApplyJobMyResumePersonInfoActivity person = start(ApplyJobMyResumePersonInfoActivity.class, info);
        fillBaseInfo(person, "王五");
        click(person, R.id.btn_save);
        waitForToast("保存个人信息成功");
        // The base-info screen returns the new resume's id, and that id ties the later screens to
        // this resume.
        long id = shadowOf(person).getResultIntent().getLongExtra("id", 0);
        // Feeding the result back to the create screen unlocks the intention row.
        shadowOf(create).receiveResult(info, Activity.RESULT_OK, shadowOf(person).getResultIntent());

        photo(create, R.id.tv_uploadpic);
        // tv_t1 turns invisible once the avatar is shown, and the stored userhead then holds a
        // URL.
        waitFor(() -> create.findViewById(R.id.tv_t1).getVisibility() == View.INVISIBLE);
        assertTrue(((String) PreferencesUtils.get(create, "userhead", "")).startsWith("http"));

        click(create, R.id.rl_qzyx);
        ApplyJobIntentActivity intention = start(ApplyJobIntentActivity.class, shadowOf(create).getNextStartedActivity());
        // Waits for the intention's progress dialog to close before filling the form.
        loaded();
        type(intention, R.id.et_qwxz, "8000");
        pick(intention, R.id.et_qwzw, option("大副", "2"));
        pick(intention, R.id.et_cbyq, option("散货船", "1"));
        pick(intention, R.id.et_hxyq, option("远洋", "1"));
        pick(intention, R.id.et_dwyq, option("3000-10000", "2"));
        click(intention, R.id.btn_save);
        waitForToast("更新求职意向成功");
        ApplyJobIntentActivity again = start(ApplyJobIntentActivity.class, new Intent().putExtra("mResumeId", id));
        // A fresh intention screen for the same id must load back the saved position and salary.
        waitFor(() -> "大副".equals(text(again, R.id.et_qwzw)) && "8000".equals(text(again, R.id.et_qwxz)));

        ApplyJobMyResumePersonInfoActivity edit = start(ApplyJobMyResumePersonInfoActivity.class,
                new Intent().putExtra("mResumeId", id));
        waitFor(() -> "王五".equals(text(edit, R.id.et_username)));
        // The city picker's result uses two spaces between province and city, but the saved base
        // info comes back with one: "山东省 青岛市".
        assertEquals("山东省 青岛市", text(edit, R.id.et_jg));
        type(edit, R.id.et_major, "轮机工程");
        click(edit, R.id.btn_save);
        waitForToast("更新个人信息成功");
        // An update returns the same resume id, not a new one.
        assertEquals(id, shadowOf(edit).getResultIntent().getLongExtra("id", 0));

        PreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        // Saving the still-open intention screen with an expired token brings up the re-login
        // toast.
        click(again, R.id.btn_save);
        waitForToast("登录已过期，请重新登录");
        start(ApplyJobIntentActivity.class, new Intent().putExtra("mResumeId", id));
        // With the token still expired, a fresh intention screen must still close its progress
        // dialog.
        loaded();
    }

    /** J16: a certificate is saved once its photo has been uploaded; it is then listed on the resume and can be deleted. */
    @Test
    public void addACertificateWithItsPhoto() {
        signIn("crew");
        long id = newResume("赵六");
        CreateResumeActivity create = start(CreateResumeActivity.class,
                new Intent().putExtra("title", "编辑简历").putExtra("mResumeId", id));
        click(create, R.id.ll_sczs);
        Intent listIntent = shadowOf(create).getNextStartedActivity();
        ApplyJobCertificateListActivity list = start(ApplyJobCertificateListActivity.class, listIntent);
        click(list, R.id.btn_add);
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        final ApplyJobAddCertificateActivity add = start(ApplyJobAddCertificateActivity.class, addIntent);
        pick(add, R.id.et_1, option("海员证", "1"));
        type(add, R.id.et_2, "SC-2020-001");
        click(add, R.id.et_3);
        // Only the issue date is set here; the due date is left empty on purpose.
        setDate(add, "qfdate");
        photo(add, R.id.iv_zs);
        // Each click re-runs the form's checks. The loop ends once the complaint is about the
        // missing due date, so every earlier check, the uploaded photo included, has passed.
        waitFor(() -> {
            click(add, R.id.btn_save);
            return "请选择到期日期".equals(ShadowToast.getTextOfLatestToast());
        });
        click(add, R.id.et_4);
        setDate(add, "dqdate");
        // The due date is shown as year and month only, for example "2024-5".
        assertTrue(text(add, R.id.et_4).matches("\\d{4}-\\d{1,2}"));
        click(add, R.id.btn_save);
        waitForToast("添加成功");
        // The certificate list's own load must have finished before the add screen's result is fed
        // to it.
        waitForListLoaded(list, R.id.lrv);
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitForRows(list, R.id.lrv, 1);
        assertEquals("海员证", text(row(list, R.id.lrv, 0), R.id.tv_zsname));
        assertEquals("SC-2020-001", text(row(list, R.id.lrv, 0), R.id.tv_zsnum));
        click(list, R.id.subtitle_back);
        // Going back from the list makes the resume screen reload, which fills iv1 with the
        // certificate image.
        shadowOf(create).receiveResult(listIntent, shadowOf(list).getResultCode(), null);
        waitFor(() -> ((ImageView) create.findViewById(R.id.iv1)).getDrawable() != null);
        // The list screen is still reachable after going back, so its row can be deleted from
        // there.
        row(list, R.id.lrv, 0).findViewById(R.id.btn_delete).performClick();
        waitForToast("删除证书成功");
        waitForRows(list, R.id.lrv, 0);
    }

    /** J16: sea experiences are added to a resume, all listed on it; one is changed from its row and deleted. */
    @Test
    public void addChangeAndDeleteSeaExperience() {
        // A screen on which the list starts above the bottom edge: its scroll view hands it a size hint.
        RuntimeEnvironment.setQualifiers("+h560dp");
        signIn("crew");
        long id = newResume("孙七");
        CreateResumeActivity create = start(CreateResumeActivity.class,
                new Intent().putExtra("title", "编辑简历").putExtra("mResumeId", id));
        addSeaExperience(create, "海星号");
        addSeaExperience(create, "远航号");
        // Two data rows; position 2 of the wrapper adapter is the second of them.
        waitForRows(create, R.id.lrv, 2);
        RecyclerView rows = (RecyclerView) create.findViewById(R.id.lrv);
        // This waits for the real layout, not the tall layout forced by row(), to have placed the
        // second row; the +h560dp screen makes this possible.
        waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        // Newest first: the second ship added comes first.
        assertEquals("远航号", text(row(create, R.id.lrv, 0), R.id.tv_shiptype));

        // Tapping a row opens the form in edit mode, filled with that row's data.
        row(create, R.id.lrv, 0).performClick();
        Intent editIntent = shadowOf(create).getNextStartedActivity();
        AddHhjlActivity edit = start(AddHhjlActivity.class, editIntent);
        assertEquals("修改航海经历", text(edit, R.id.subtitile_title));
        assertEquals("二副", text(edit, R.id.et_3));
        type(edit, R.id.et_4, "长风号");
        click(edit, R.id.btn_save);
        waitForToast("修改航海经历成功");
        // The change is sent to the same endpoint that creates experiences.
        assertHttps("/cv/create/experience");
        // Feeding a result back makes the resume screen reload its list.
        shadowOf(create).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitFor(() -> "长风号".equals(text(row(create, R.id.lrv, 0), R.id.tv_shiptype)));

        row(create, R.id.lrv, 0).performClick();
        editIntent = shadowOf(create).getNextStartedActivity();
        click(start(AddHhjlActivity.class, editIntent), R.id.btn_delete);
        waitForToast("删除航海经历成功");
        assertHttps("/cv/deleteExperience");
        shadowOf(create).receiveResult(editIntent, Activity.RESULT_OK, null);
        // After the delete, only the other experience is left.
        waitForRows(create, R.id.lrv, 1);
    }

    /** Adds a sea experience on that ship through the resume's add form. */
    private static void addSeaExperience(CreateResumeActivity create, String ship) {
        click(create, R.id.rl_add);
        Intent addIntent = shadowOf(create).getNextStartedActivity();
        AddHhjlActivity add = start(AddHhjlActivity.class, addIntent);
        assertEquals("添加航海经历", text(add, R.id.subtitile_title));
        type(add, R.id.et_1, "2015-03");
        type(add, R.id.et_2, "2017-08");
        pick(add, R.id.et_3, option("二副", "3"));
        type(add, R.id.et_4, ship);
        pick(add, R.id.et_5, option("集装箱船", "2"));
        pick(add, R.id.et_6, option("10000-50000", "3"));
        pick(add, R.id.et_7, option("远洋", "1"));
        type(add, R.id.et_8, "远洋航运");
        click(add, R.id.btn_save);
        // The form closes itself after a successful save, and only then is its toast checked.
        waitForFinish(add);
        assertEquals("添加航海经历成功", ShadowToast.getTextOfLatestToast());
        shadowOf(create).receiveResult(addIntent, Activity.RESULT_OK, null);
    }

    /** J17: the default resume can't be deleted; another becomes default, the old one is deleted, and a row opens its resume. */
    @Test
    public void manageMyResumes() {
        signIn("crew");
        newResume("周八");
        long second = newResume("吴九");
        final ApplyJobMyResumeActivity mine = start(ApplyJobMyResumeActivity.class);
        waitForRows(mine, R.id.lrv, 2);
        // Newest first: the second resume is row 0, and the first created, in row 1, is the
        // default.
        assertEquals("吴九的简历", text(row(mine, R.id.lrv, 0), R.id.item_resumet1));
        assertTrue(isDefault(mine, 1));
        // Deleting the default resume is refused with a toast.
        row(mine, R.id.lrv, 1).findViewById(R.id.btn_delete).performClick();
        assertEquals("默认简历不可删除", ShadowToast.getTextOfLatestToast());
        // Checking row 0's button makes that resume the default, and the old default then loses
        // its check.
        row(mine, R.id.lrv, 0).findViewById(R.id.item_resumer1).performClick();
        waitForToast("设置默认简历成功");
        waitFor(() -> !isDefault(mine, 1));
        assertTrue(isDefault(mine, 0));
        row(mine, R.id.lrv, 1).findViewById(R.id.btn_delete).performClick();
        waitForToast("简历删除成功");
        // The deleted row is gone from the list.
        assertEquals(1, rows(mine, R.id.lrv));
        row(mine, R.id.lrv, 0).findViewById(R.id.swipe_content).performClick();
        Intent view = shadowOf(mine).getNextStartedActivity();
        assertEquals(ReceiveResumeDetailsActivity.class.getName(), view.getComponent().getClassName());
        // The detail screen gets the resume id as a string in "cvid".
        assertEquals(String.valueOf(second), view.getStringExtra("cvid"));
        ReceiveResumeDetailsActivity details = start(ReceiveResumeDetailsActivity.class, view);
        waitFor(() -> "吴九".equals(text(details, R.id.tv_username)));
        assertHttps("/cv/deleteCv");
        PreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        waitForError(start(ApplyJobMyResumeActivity.class), R.id.lrv);
        assertHttps("/cv/list");
    }

    /** J18: the overview hands its privacy setting to the privacy screen, which saves the other choice. */
    @Test
    public void setResumePrivacy() {
        signIn("crew");
        final ApplyJobActivity overview = start(ApplyJobActivity.class);
        // "0份" is the resume count of a crew member who has no resume yet.
        waitFor(() -> "0份".equals(text(overview, R.id.tv_1)));
        click(overview, R.id.rl_3);
        Intent privacy = shadowOf(overview).getNextStartedActivity();
        // The overview passes its current setting to the privacy screen in "auth", "public" at
        // first.
        assertEquals("public", privacy.getStringExtra("auth"));
        ApplyJobPrivateActivity screen = start(ApplyJobPrivateActivity.class, privacy);
        assertTrue(((CompoundButton) screen.findViewById(R.id.arbtn_qz)).isChecked());
        click(screen, R.id.arbtn_yzd);
        click(screen, R.id.btn_commit);
        waitForToast("设置成功");
        assertTrue(screen.isFinishing());
        shadowOf(overview).receiveResult(privacy, shadowOf(screen).getResultCode(), null);
        // The overview reloads after the result, and until it does, rl_3 still passes "public"; so
        // the click is repeated until "private" is passed.
        waitFor(() -> {
            click(overview, R.id.rl_3);
            return "private".equals(shadowOf(overview).getNextStartedActivity().getStringExtra("auth"));
        });
        ApplyJobPrivateActivity reopened = start(ApplyJobPrivateActivity.class, new Intent().putExtra("auth", "private"));
        // Started with "private", the privacy screen checks the other button.
        assertTrue(((CompoundButton) reopened.findViewById(R.id.arbtn_yzd)).isChecked());
    }

    /** J19: the overview counts my resumes and applications; the record lists the job applied to. */
    @Test
    public void overviewAndApplicationRecord() {
        String title = "三副" + newMobile().substring(3);
        signIn("shipowner");
        company("13900139000", "crew@line.example");
        postJob(title, "散货船", "1");
        signIn("crew");
        newResume("郑十");
        apply(title, "郑十的简历");
        ApplyJobActivity overview = start(ApplyJobActivity.class);
        // Both counts come from the server once loaded: one resume ("1份") and one application
        // ("1次").
        waitFor(() -> "1次".equals(text(overview, R.id.tv_2)));
        assertEquals("1份", text(overview, R.id.tv_1));
        click(overview, R.id.rl_2);
        ApplyJobRecordActivity record = start(ApplyJobRecordActivity.class, shadowOf(overview).getNextStartedActivity());
        waitForRows(record, R.id.lrv, 1);
        assertEquals(title, text(row(record, R.id.lrv, 0), R.id.tv_content));
        // The company name comes from the profile that company() filled in.
        assertEquals("远航船务", text(row(record, R.id.lrv, 0), R.id.tv_companyname));
        assertEquals("未上船", text(row(record, R.id.lrv, 0), R.id.tv_state));
        PreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        waitForError(start(ApplyJobRecordActivity.class), R.id.lrv);
    }

    // ---- the steps the jobs share ----

    /** The signed-in ship owner fills its company profile with these contacts. */
    private static void company(String tel, String email) {
        CompanyIntroductionActivity company = start(CompanyIntroductionActivity.class);
        // The profile screen loads its data first; typing starts only after its progress dialog
        // has closed.
        loaded();
        type(company, R.id.et_company_name, "远航船务");
        pick(company, R.id.et_company_nature, option("民营企业", "2"));
        pick(company, R.id.et_company_scale, option("50-200人", "2"));
        type(company, R.id.et_company_intro, "散货船队");
        type(company, R.id.et_contacts, "陈经理");
        type(company, R.id.et_contacts_mobile, tel);
        type(company, R.id.et_company_mail, email);
        type(company, R.id.et_company_netaddress, "http://fleet.example");
        // The company address uses the same city result as the resume's native place.
        pick(company, R.id.et_company_address, city());
        type(company, R.id.et_details_address, "港湾路1号");
        click(company, R.id.btn_save);
        waitForToast("更新成功");
    }

    /** The signed-in ship owner posts a job through its release screen. */
    private static void postJob(String title, String shipType, String shipTypeId) {
        // tag 1 opens the release screen for a new job.
        ShipOwnerReleaseInfoActivity release = start(ShipOwnerReleaseInfoActivity.class, new Intent().putExtra("tag", 1));
        type(release, R.id.et1, title);
        pick(release, R.id.et2, option("大副", "2"));
        type(release, R.id.et3, "9000");
        type(release, R.id.et4, "12000");
        type(release, R.id.et5, "2");
        type(release, R.id.et16, "12个月");
        type(release, R.id.et6, "2026-3-1");
        pick(release, R.id.et7, city());
        pick(release, R.id.et8, option(shipType, shipTypeId));
        pick(release, R.id.et9, option("10000-50000", "3"));
        pick(release, R.id.et10, option("远洋", "1"));
        pick(release, R.id.et11, option("甲类", "1"));
        pick(release, R.id.et12, option("3-5年", "3"));
        pick(release, R.id.et13, option("大专", "3"));
        type(release, R.id.et14, "2010");
        type(release, R.id.et15, "船况良好");
        click(release, R.id.btn_save);
        // The screen closes itself after a successful submit.
        waitForFinish(release);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Searches the job list through the search screen, once its first page has come. */
    private static void search(RecruitActivity recruit, String key) {
        // The search starts only once the first page is in.
        waitFor(() -> rows(recruit, R.id.lry) > 0);
        click(recruit, R.id.recruit_serch);
        Intent intent = shadowOf(recruit).getNextStartedActivity();
        SerchActivity serch = start(SerchActivity.class, intent);
        type(serch, R.id.et_serch, key);
        click(serch, R.id.btn_serch);
        // The search screen finishes at once, and its result intent carries the key back to the
        // job list.
        assertTrue(serch.isFinishing());
        shadowOf(recruit).receiveResult(intent, shadowOf(serch).getResultCode(), shadowOf(serch).getResultIntent());
    }

    /** Finds the only job of that title in the job list and opens it. */
    private static JobInfoDetailsActivity openJob(String title) {
        RecruitActivity recruit = start(RecruitActivity.class);
        search(recruit, title);
        // Exactly one row is required. The search matches titles that contain the key, so no other
        // job of the test may contain this title.
        waitForRows(recruit, R.id.lry, 1);
        row(recruit, R.id.lry, 0).performClick();
        Intent intent = shadowOf(recruit).getNextStartedActivity();
        assertEquals(JobInfoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return start(JobInfoDetailsActivity.class, intent);
    }

    /** The signed-in crew member applies to the job with the resume of that title. */
    private static void apply(String title, String resume) {
        JobInfoDetailsActivity job = openJob(title);
        click(job, R.id.btn_apply);
        // Applying opens the resume list with the intent recorded by the detail screen.
        ApplyJobMyResume2Activity resumes = start(ApplyJobMyResume2Activity.class, shadowOf(job).getNextStartedActivity());
        waitFor(() -> rows(resumes, R.id.lrv) > 0);
        // newResume names each resume "<name>的简历", and every row with that title is tapped.
        for (int i = 0; i < rows(resumes, R.id.lrv); i++) {
            if (resume.equals(text(row(resumes, R.id.lrv, i), R.id.item_resumet1))) {
                row(resumes, R.id.lrv, i).findViewById(R.id.swipe_content).performClick();
            }
        }
        confirm("确定投递该简历?");
        waitForToast("投递简历成功");
        assertTrue(resumes.isFinishing());
    }

    /** Creates a resume through its base-info screen and returns its id. */
    private static long newResume(String name) {
        ApplyJobMyResumePersonInfoActivity person = start(ApplyJobMyResumePersonInfoActivity.class);
        fillBaseInfo(person, name);
        click(person, R.id.btn_save);
        // The base-info screen finishes after saving, and its result carries the new id;
        // getLongExtra returns 0 if none came back.
        waitForFinish(person);
        return shadowOf(person).getResultIntent().getLongExtra("id", 0);
    }

    private static void fillBaseInfo(ApplyJobMyResumePersonInfoActivity person, String name) {
        type(person, R.id.et_username, name);
        pick(person, R.id.et_jg, city());
        click(person, R.id.et_birthdate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button click runs through the main looper, so the looper is idled before
        // the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1950年", text(person, R.id.et_birthdate));
        pick(person, R.id.et_education, option("本科", "4"));
        type(person, R.id.et_major, "航海技术");
        pick(person, R.id.et_zsgrade, option("甲类", "1"));
        type(person, R.id.et_workmobile, "13700137000");
        pick(person, R.id.et_workyear, option("5-10年", "4"));
    }

    /** The resume's detail screen, once loaded. */
    private static ReceiveResumeDetailsActivity resume(long id) {
        ReceiveResumeDetailsActivity details = start(ReceiveResumeDetailsActivity.class,
                new Intent().putExtra("cvid", String.valueOf(id)));
        waitFor(() -> !text(details, R.id.tv_username).isEmpty());
        return details;
    }

    /** Picks a photo from the gallery through the screen's photo dialog and hands back the crop. */
    private static void photo(Activity activity, int view) {
        click(activity, view);
        // The photo dialog offers the gallery; the gallery then the crop are each answered with a
        // result as the real apps would give it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_gallery).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop returns a 300x300 bitmap in the "data" extra.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
    }

    /** Confirms today's date in the date picker shown under that tag. */
    private static void setDate(Activity activity, String tag) {
        // The date picker fragment appears asynchronously, under the tag that the screen gives it.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }

    /** Taps the field and answers its picker with the data a picker returns. */
    private static void pick(Activity activity, int view, Intent data) {
        click(activity, view);
        // The field is expected to start exactly one picker activity, whose intent is answered
        // with data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    private static Intent option(String result, String id) {
        // The same extras that SelectOptionActivity and SelectOptionActivity2 return.
        return new Intent().putExtra("result", result).putExtra("id", id);
    }

    private static Intent city() {
        // The same shape as CitySelectActivity's result: two spaces in "result", plus the province
        // and city ids.
        return new Intent().putExtra("result", "山东省  青岛市").putExtra("cvBirthProvinceID", "3")
                .putExtra("cvBirthCityID", "301");
    }

    /** Checks the latest dialog's message and taps its positive button. */
    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's handler runs through the main looper, so the looper is idled
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen's progress dialog is gone. */
    private static void loaded() {
        // Takes the latest dialog to be the screen's progress dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static boolean isDefault(Activity activity, int i) {
        return ((CompoundButton) row(activity, R.id.lrv, i).findViewById(R.id.item_resumer1)).isChecked();
    }

    private static int rows(Activity activity, int list) {
        RecyclerView view = (RecyclerView) activity.findViewById(list);
        // Counts only the inner adapter's data items, leaving out the extra items that the wrapper
        // adds.
        return ((LRecyclerViewAdapter) view.getAdapter()).getInnerAdapter().getItemCount();
    }

    private static void waitForRows(Activity activity, int list, int n) {
        // Waits for an exact count, so it also covers a list that shrinks, for example to 0 after
        // a delete.
        waitFor(() -> rows(activity, list) == n);
    }

    /** Row i of the list's data, laid out. */
    private static View row(Activity activity, int list, int i) {
        return row((RecyclerView) activity.findViewById(list), i);
    }

    private static View row(RecyclerView view, int i) {
        // A 20000px tall layout gives every row a view holder; findViewHolderForAdapterPosition
        // returns null for rows that aren't laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        // Data row i sits at position i + 1 of the wrapper adapter.
        return view.findViewHolderForAdapterPosition(i + 1).itemView;
    }
}
