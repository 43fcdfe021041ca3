/*
 * Plays the ship owner's flows end to end: posting and editing a job, the recruitment overview
 * counts, the company profile with its map marker, and adding, editing and deleting a ship.
 * Screens that start others for a result are driven by hand. The test reads the started intent
 * from the shadow, builds the target activity with it, fills it through type, click and pick, and
 * passes its result back with receiveResult. pick answers a form's option or city picker with a
 * ready Intent built by option. waitForRow lays out a RecyclerView and polls its first data row
 * for a text, and field reads declared fields of the AMap object to reach its markers and drag
 * listener.
 */
package com.ixleza.seamanpower;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.activity.CompanyIntroductionActivity;
import com.ixleza.seamanpower.activity.EnterpriseInfoActivity;
import com.ixleza.seamanpower.activity.JobInfoActivity;
import com.ixleza.seamanpower.activity.MyReleaseActivity;
import com.ixleza.seamanpower.activity.ReceiveResumeActivity;
import com.ixleza.seamanpower.activity.RecruitActivity;
import com.ixleza.seamanpower.activity.ShipInfoActivity;
import com.ixleza.seamanpower.activity.ShipInfoModifyActivity;
import com.ixleza.seamanpower.activity.ShipOwnerReleaseInfoActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E: the ship owner's job posts, recruitment overview, company profile and fleet. */
public class ShipOwnerTest extends AppTest {

    /** J26: a job posted from My posts shows there and in the job list; its edit form loads it and saves a change. */
    @Test
    public void postedJobShowsInMyPostsAndJobListAndEditSavesIt() {
        signIn("shipowner");
        MyReleaseActivity mine = start(MyReleaseActivity.class);
        click(mine, R.id.subtitile_right);
        // The add button starts the form for a result; tag 1 opens it as a new post, titled
        // 填写发布信息.
        Intent request = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(ShipOwnerReleaseInfoActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(1, request.getIntExtra("tag", 0));
        ShipOwnerReleaseInfoActivity form = start(ShipOwnerReleaseInfoActivity.class, request);
        assertEquals("填写发布信息", text(form, R.id.subtitile_title));
        // Saving an empty form stops at the first required field, the title.
        click(form, R.id.btn_save);
        assertEquals("请填写招聘标题", lastToast());
        postJob(form, "招大副一名");
        // A successful post leaves RESULT_OK on the form, which is what My posts is handed below.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The list's first load finishes before the form's result is handed back to My posts.
        waitForListLoaded(mine, R.id.lrv);
        shadowOf(mine).receiveResult(request, Activity.RESULT_OK, null);
        // The first row's tv_username carries the rank picked in postJob, 大副, not the title.
        View row = waitForRow(mine, R.id.lrv, R.id.tv_username, "大副");
        row.findViewById(R.id.tv_modify).performClick();
        // Tapping modify on a row starts the same form with tag 2, which loads the post and is
        // titled 编辑发布信息.
        Intent edit = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(2, edit.getIntExtra("tag", 0));
        ShipOwnerReleaseInfoActivity editForm = start(ShipOwnerReleaseInfoActivity.class, edit);
        // The fields fill in after the post loads, so the test waits on the title first; the city
        // and route then read back as picked in postJob.
        waitForText(editForm, R.id.et1, "招大副一名");
        assertEquals("编辑发布信息", text(editForm, R.id.subtitile_title));
        assertEquals("辽宁省  大连市", text(editForm, R.id.et7));
        assertEquals("远洋", text(editForm, R.id.et10));
        type(editForm, R.id.et1, "急招大副");
        // Changing the rank to 船长 with id 1 is what the row must show once the edit's result is
        // handed back.
        pick(editForm, R.id.et2, "rank", option("船长", 1));
        click(editForm, R.id.btn_save);
        waitForFinish(editForm);
        assertEquals("提交成功", lastToast());
        // Hands back whatever result code the edit form set.
        shadowOf(mine).receiveResult(edit, shadowOf(editForm).getResultCode(), null);
        waitForRow(mine, R.id.lrv, R.id.tv_username, "船长");

        // The public job list shows the post by its title. Its ship type joins tonnage and type as
        // 3000-10000吨(散货船), and the boarding place keeps only the province of 辽宁省  大连市.
        View job = waitForRow(start(RecruitActivity.class), R.id.lry, R.id.tv_jobtype, "急招大副");
        assertEquals("3000-10000吨(散货船)", text(job, R.id.tv_shiptype));
        assertEquals("上船地点：辽宁省", text(job, R.id.tv_shipaddress));
        assertEquals("合同时长：9个月", text(job, R.id.tv_contracttime));
    }

    /** J27: the recruitment overview counts the owner's posted jobs and received CVs, and opens its three screens. */
    @Test
    public void recruitmentOverviewCountsJobsAndOpensItsScreens() {
        signIn("shipowner");
        JobInfoActivity overview = start(JobInfoActivity.class);
        // tv_3 counts posted jobs as N次: 0 for this fresh owner, then 1 after the post below.
        waitForText(overview, R.id.tv_3, "0次");
        assertHttps("/job/shipowner");
        click(overview, R.id.rl_1);
        // rl_1 starts the form with tag 1, and the job is posted straight from that intent.
        Intent publish = shadowOf(overview).getNextStartedActivity();
        assertEquals(1, publish.getIntExtra("tag", 0));
        postJob(start(ShipOwnerReleaseInfoActivity.class, publish), "招轮机长");

        // A new overview instance is built, so the counts are loaded again after the post.
        overview = start(JobInfoActivity.class);
        waitForText(overview, R.id.tv_3, "1次");
        assertEquals("0份", text(overview, R.id.tv_2));
        // With the profile not yet filled, the owner's name shows 未设置.
        assertEquals("未设置", text(overview, R.id.tv_username));
        assertEquals("关注0", text(overview, R.id.tv_gz));
        assertEquals("粉丝0", text(overview, R.id.tv_fs));
        click(overview, R.id.rl_2);
        assertEquals(ReceiveResumeActivity.class.getName(),
                shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        click(overview, R.id.rl_3);
        assertEquals(MyReleaseActivity.class.getName(),
                shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
    }

    /** J28: the company profile is filled, its map marker dragged, saved, and loads back as saved. */
    @Test
    public void companyProfileSavesItsFieldsAndTheDraggedMarker() {
        signIn("shipowner");
        EnterpriseInfoActivity enterprise = start(EnterpriseInfoActivity.class);
        // Waits on the 粉丝0 text before tapping, so the page has loaded.
        waitForText(enterprise, R.id.tv_fs, "粉丝0");
        click(enterprise, R.id.tv_companyinfo);
        Intent open = shadowOf(enterprise).getNextStartedActivity();
        CompanyIntroductionActivity company = start(CompanyIntroductionActivity.class, open);
        // The map is reached through the MapView's getMap; the test reads its markers rather than
        // any drawn output.
        AMap map = ((MapView) company.findViewById(R.id.view_map)).getMap();
        List<Marker> markers = waitForMarker(map);
        // Before any save, the marker sits at latitude 38.914, compared within 1e-6.
        assertEquals(38.914, markers.get(0).getPosition().latitude, 1e-6);
        assertHttps("/user/shipOwner/getBaseInfo");
        click(company, R.id.btn_save);
        // Saving without a company name stops with this toast.
        assertEquals("请填写公司名", lastToast());

        type(company, R.id.et_company_name, "大连远洋船务");
        pick(company, R.id.et_company_nature, "company_nature", option("民营企业", 2));
        pick(company, R.id.et_company_scale, "people_num", option("50-200人", 2));
        type(company, R.id.et_company_intro, "散货运输");
        type(company, R.id.et_contacts, "王经理");
        type(company, R.id.et_contacts_mobile, "0411-1234567");
        type(company, R.id.et_company_mail, "hr@example.com");
        type(company, R.id.et_company_netaddress, "www.example.com");
        // The address field opens the city picker, which sends no type extra; its answer carries
        // the shown text and the province and city ids as strings.
        pick(company, R.id.et_company_address, null, new Intent().putExtra("result", "山东省青岛市")
                .putExtra("cvBirthProvinceID", "3").putExtra("cvBirthCityID", "301"));
        type(company, R.id.et_details_address, "港湾路1号");
        // The drag listener is read from the map's mOnMarkerDragListener field and called
        // directly, in place of a real drag.
        AMap.OnMarkerDragListener drag = (AMap.OnMarkerDragListener) field(map, "mOnMarkerDragListener");
        drag.onMarkerDragStart(markers.get(0));
        // Drag end reports a new marker at 36.07, 120.38; that position is what the save must send
        // and what the reload below checks.
        drag.onMarkerDragEnd(new Marker(new MarkerOptions().position(new LatLng(36.07, 120.38))));
        click(company, R.id.btn_save);
        waitForToast("更新成功");
        assertHttps("/user/shipOwner/updateBaseInfo");
        assertTrue(company.isFinishing());

        // Reopening with the same intent loads the profile again, so each field and the marker
        // must show the saved values.
        company = start(CompanyIntroductionActivity.class, open);
        markers = waitForMarker(((MapView) company.findViewById(R.id.view_map)).getMap());
        assertEquals(36.07, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(120.38, markers.get(0).getPosition().longitude, 1e-6);
        assertEquals("大连远洋船务", text(company, R.id.et_company_name));
        assertEquals("民营企业", text(company, R.id.et_company_nature));
        assertEquals("50-200人", text(company, R.id.et_company_scale));
        assertEquals("山东省青岛市", text(company, R.id.et_company_address));
        assertEquals("港湾路1号", text(company, R.id.et_details_address));
        Intent publish = new Intent().putExtra("tag", 1);
        // A new job form with tag 1 fills its company field from the saved profile.
        waitForText(start(ShipOwnerReleaseInfoActivity.class, publish), R.id.tv_company, "大连远洋船务");
    }

    /** J29: a ship is added with an uploaded photo and an age, edited, and deleted, the fleet list following each step. */
    @Test
    public void fleetAddsEditsAndDeletesAShip() {
        signIn("shipowner");
        EnterpriseInfoActivity enterprise = start(EnterpriseInfoActivity.class);
        click(enterprise, R.id.tv_cbinfo);
        // The fleet screen is built from the intent that the enterprise page's tv_cbinfo started.
        ShipInfoActivity fleet = start(ShipInfoActivity.class, shadowOf(enterprise).getNextStartedActivity());
        click(fleet, R.id.btn_add);
        Intent add = shadowOf(fleet).getNextStartedActivityForResult().intent;
        ShipInfoModifyActivity form = start(ShipInfoModifyActivity.class, add);
        click(form, R.id.btn_save);
        // The photo is the first required field checked on save.
        assertEquals("请上传船舶照片", lastToast());

        uploadPhoto(form);
        type(form, R.id.et_ship_name, "远洋一号");
        pick(form, R.id.et_ship_type, "ship_type", option("集装箱船", 2));
        pick(form, R.id.et_ship_hx, "ship_route", option("近洋", 2));
        pick(form, R.id.et_ship_ds, "ship_tonnage", option("3000-10000", 2));
        // view_amount holds the ship's age. Two taps on its third child give an age that the row
        // shows as 航龄  3年 and the edit form's middle child as 3.
        ViewGroup age = (ViewGroup) form.findViewById(R.id.view_amount);
        age.getChildAt(2).performClick();
        age.getChildAt(2).performClick();
        click(form, R.id.btn_save);
        waitForFinish(form);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        waitForListLoaded(fleet, R.id.lrv);
        shadowOf(fleet).receiveResult(add, Activity.RESULT_OK, null);
        View row = waitForRow(fleet, R.id.lrv, R.id.tv_name, "远洋一号");
        assertEquals("吨位  3000-10000吨", text(row, R.id.tv_dw));
        assertEquals("航龄  3年", text(row, R.id.tv_hl));
        assertEquals("航线  近洋", text(row, R.id.tv_hx));

        row.findViewById(R.id.btn_modify).performClick();
        Intent modify = shadowOf(fleet).getNextStartedActivityForResult().intent;
        form = start(ShipInfoModifyActivity.class, modify);
        waitForText(form, R.id.et_ship_type, "集装箱船");
        assertEquals("3", ((TextView) ((ViewGroup) form.findViewById(R.id.view_amount)).getChildAt(1)).getText().toString());
        type(form, R.id.et_ship_name, "远洋二号");
        click(form, R.id.btn_save);
        waitForFinish(form);
        shadowOf(fleet).receiveResult(modify, Activity.RESULT_OK, null);
        row = waitForRow(fleet, R.id.lrv, R.id.tv_name, "远洋二号");
        assertEquals("航龄  3年", text(row, R.id.tv_hl));

        row.findViewById(R.id.btn_delete).performClick();
        // The row is gone from the adapter at once, before the delete toast is awaited.
        assertEquals(0, items(fleet, R.id.lrv));
        waitForToast("删除成功");
    }

    /** Fills every field of the job form through its pickers, posts it, and waits for the form to close. */
    private static void postJob(ShipOwnerReleaseInfoActivity form, String title) {
        type(form, R.id.et1, title);
        pick(form, R.id.et2, "rank", option("大副", 2));
        type(form, R.id.et3, "20000");
        type(form, R.id.et4, "30000");
        type(form, R.id.et5, "1");
        // et16 takes the contract length that the job list later shows as 合同时长：9个月.
        type(form, R.id.et16, "9个月");
        // Tapping et6 shows a DatePickerDialog fragment under the tag Datepickerdialog; pressing
        // its OK keeps the preset day, today.
        click(form, R.id.et6);
        DatePickerDialog date = (DatePickerDialog) form.getFragmentManager().findFragmentByTag("Datepickerdialog");
        date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Calendar.MONTH counts from 0, hence the +1, and the field writes the parts unpadded:
        // month index 2 with day 5 reads as the year followed by -3-5.
        Calendar today = Calendar.getInstance(Locale.CHINA);
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.DAY_OF_MONTH), text(form, R.id.et6));
        pick(form, R.id.et7, null, new Intent().putExtra("result", "辽宁省  大连市")
                .putExtra("cvBirthProvinceID", "1").putExtra("cvBirthCityID", "101"));
        pick(form, R.id.et8, "ship_type", option("散货船", 1));
        pick(form, R.id.et9, "ship_tonnage", option("3000-10000", 2));
        pick(form, R.id.et10, "ship_route", option("远洋", 1));
        pick(form, R.id.et11, "certificate_level", option("甲类", 1));
        pick(form, R.id.et12, "work_years", option("3-5年", 3));
        pick(form, R.id.et13, "educational_background", option("大专", 3));
        type(form, R.id.et14, "2010");
        type(form, R.id.et15, "持证上岗");
        click(form, R.id.btn_save);
        // Waiting on the toast makes sure the post was accepted before the form is checked as
        // finishing.
        waitForToast("提交成功");
        assertTrue(form.isFinishing());
    }

    /** Picks a photo in the gallery and crops it, as the photo dialog leads, and waits for the upload to show it. */
    private static void uploadPhoto(ShipInfoModifyActivity form) {
        final ImageView photo = (ImageView) form.findViewById(R.id.iv_avatar);
        // Keeps the drawable object shown before, so the wait below can tell when a new one is
        // set.
        final Drawable before = photo.getDrawable();
        click(form, R.id.iv_avatar);
        // Tapping the avatar shows a photo-source dialog; its gallery button starts an ACTION_PICK
        // for a result.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_start_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The gallery answer is a media content Uri, after which the form starts a crop for a
        // result.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        // The crop answer carries a 30x30 bitmap under the data extra.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The check compares identity, so any new drawable object counts as the photo
                // being shown.
                return photo.getDrawable() != before;
            }
        });
    }

    /** Taps a field that opens a picker of this option type (null: the city picker), and hands back its answer. */
    private static void pick(Activity activity, int id, String type, Intent answer) {
        click(activity, id);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // For the city picker, type is null, and getStringExtra returns null for an absent extra,
        // so the check passes only if the form set no type.
        assertEquals(type, request.getStringExtra("type"));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    private static Intent option(String name, int id) {
        // Builds a picker answer: result holds the shown name and id holds the option id as a
        // string, so option("大副", 2) gives result 大副 and id "2".
        return new Intent().putExtra("result", name).putExtra("id", String.valueOf(id));
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> waitForMarker(final AMap map) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the map's marker list, read from its mMarkers field, holds at least
                // one marker.
                return !((List<Marker>) field(map, "mMarkers")).isEmpty();
            }
        });
        return (List<Marker>) field(map, "mMarkers");
    }

    /** A private field of the map stand-in, which keeps its markers and drag listener as a map does. */
    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses; a
            // missing or unreadable field fails the test with an AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int items(Activity activity, int listId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // The inner adapter's count leaves out the refresh header and footer that
        // LRecyclerViewAdapter adds around it.
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /**
     * Waits until the list's first row (after the refresh header), laid out as on a screen, shows
     * this text in its view id, and returns the row.
     */
    private static View waitForRow(final Activity activity, final int listId, final int id, final String text) {
        final RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // A one-element array lets the anonymous Callable hand back the row it found.
        final View[] row = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll measures and lays out the list at 1080x1920, so view holders get
                // bound; without a layout pass, findViewHolderForAdapterPosition finds nothing.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                // Position 1 is the first data row, and the lookup is skipped while the inner
                // adapter is empty.
                RecyclerView.ViewHolder holder = items(activity, listId) > 0 ? list.findViewHolderForAdapterPosition(1) : null;
                row[0] = holder == null ? null : holder.itemView;
                return row[0] != null && text.equals(text(row[0], id));
            }
        });
        return row[0];
    }

    private static void waitForText(final Activity activity, final int id, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls the view's text until it equals the expected text.
                return text.equals(text(activity, id));
            }
        });
    }

    private static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
