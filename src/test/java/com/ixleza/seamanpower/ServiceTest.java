/*
 * Drives the app's port service, food ordering, service point, crew training and certificate
 * screens under Robolectric, one user journey per test. Each next screen is launched from the
 * intent the previous screen started, through open, so a test follows the chain a user would.
 * Picker and search answers go back through pick and search, which deliver results with
 * receiveResult. Lists are read through items and row, which poll the main looper until data or a
 * laid-out row appears. signInAsCrew and locate set application-wide state, a session and a GPS
 * fix, and are called before the first screen starts.
 */
package com.ixleza.seamanpower;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.activity.BanZhengActivity;
import com.ixleza.seamanpower.activity.BuyListActivity;
import com.ixleza.seamanpower.activity.CertificateActivity;
import com.ixleza.seamanpower.activity.CookBookActivity;
import com.ixleza.seamanpower.activity.CookBookSerchActivity;
import com.ixleza.seamanpower.activity.CqzjActivity;
import com.ixleza.seamanpower.activity.CqzjInfoActivity;
import com.ixleza.seamanpower.activity.CqzjWriteInfoActivity;
import com.ixleza.seamanpower.activity.CqzjxzfwActivity;
import com.ixleza.seamanpower.activity.GetPortAcitivity;
import com.ixleza.seamanpower.activity.MainActivity;
import com.ixleza.seamanpower.activity.MyCourseActivity;
import com.ixleza.seamanpower.activity.OderOkActivity;
import com.ixleza.seamanpower.activity.PayActivity;
import com.ixleza.seamanpower.activity.SeamanTrainActivity;
import com.ixleza.seamanpower.activity.SeamanTrainWriteInfoActivity;
import com.ixleza.seamanpower.activity.SerchActivity;
import com.ixleza.seamanpower.activity.ServiceInfoWriteActivity;
import com.ixleza.seamanpower.activity.ShoppingActivity;
import com.ixleza.seamanpower.activity.TrainActivity;
import com.ixleza.seamanpower.activity.TrainApplyRecordActivity;
import com.ixleza.seamanpower.activity.WriteInfoActivity;
import com.ixleza.seamanpower.bean.CertificateBean;
import com.ixleza.seamanpower.bean.CqzjGsonBean;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.common.ListBaseAdapter;
import com.ixleza.seamanpower.common.MyApplication;
import com.ixleza.seamanpower.fragment.RecommendFragment;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H, I: port services, food, service points, training and certificates. */
public class ServiceTest extends AppTest {

    /** J36: a port service asked for from 港口服务 opens the order screen. */
    @Test
    public void portServiceRequestOpensTheOrderScreen() {
        // Signing in drains the intents it queued, so the open calls below only find intents that
        // this journey starts.
        signInAsCrew();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_serve_point);
        GetPortAcitivity port = open(main, GetPortAcitivity.class);
        click(port, R.id.getport_5);
        ServiceInfoWriteActivity form = open(port, ServiceInfoWriteActivity.class);
        // The getport_5 entry arrives with 配件采购 already selected. The delivery path in the food
        // test gets a different choice, and that one is locked.
        assertEquals("配件采购", ((Spinner) form.findViewById(R.id.et4)).getSelectedItem());
        fillServiceForm(form);
        click(form, R.id.acb);
        // acb is the phone protection switch. The form refuses to submit until it is on, as the
        // next test shows.
        click(form, R.id.btn_commit);
        assertEquals(OderOkActivity.class.getName(), waitForStarted(form).getComponent().getClassName());
    }

    /** J36: the phone protection comes first, then each field; a cleared port is asked for again. */
    @Test
    public void portServiceFormAsksForWhatIsMissing() {
        ServiceInfoWriteActivity form = start(ServiceInfoWriteActivity.class);
        // Checks run in a fixed order: the protection switch before any field, then the name. The
        // first check that fails decides the toast.
        click(form, R.id.btn_commit);
        assertEquals("请开启手机号码保护", ShadowToast.getTextOfLatestToast());
        click(form, R.id.acb);
        click(form, R.id.btn_commit);
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());
        fillServiceForm(form);
        click(form, R.id.et6);
        // Id "0" with 清空选择 is the picker's clear choice: the port field becomes empty rather than
        // showing that text.
        pick(form, new Intent().putExtra("id", "0").putExtra("result", "清空选择"));
        assertEquals("", ((TextView) form.findViewById(R.id.et6)).getText().toString());
        click(form, R.id.btn_commit);
        assertEquals("请选择您所在的港口", ShadowToast.getTextOfLatestToast());
        // Nobody is signed in here, so the server refuses the request, and the form says so.
        click(form, R.id.et6);
        // A real port with id "1" fills the field again, so this commit gets past validation and
        // reaches the server.
        pick(form, new Intent().putExtra("id", "1").putExtra("result", "大连港"));
        click(form, R.id.btn_commit);
        waitForToast("登录已过期，请重新登录");
    }

    /** J37: food picked on the menu and in the search goes through the cart to the delivery form. */
    @Test
    public void foodOrderGoesFromMenuAndSearchThroughCartToDeliveryForm() {
        signInAsCrew();
        GetPortAcitivity port = start(GetPortAcitivity.class);
        click(port, R.id.getport_1);
        CookBookActivity book = open(port, CookBookActivity.class);
        RecyclerView menu = (RecyclerView) book.findViewById(R.id.cookbook_right);
        // 白菜 and 土豆 are 蔬菜, 猪肉 opens 肉类 under its own header band
        View pork = row(menu, 3);
        // The header band is 30dp converted to pixels and truncated, for example 45 px at density
        // 1.5. 猪肉's top sits one band below 土豆's bottom, while rows in the same category touch
        // with a gap of 0.
        int band = (int) (30 * book.getResources().getDisplayMetrics().density);
        assertEquals(band, pork.getTop() - row(menu, 2).getBottom());
        assertEquals(0, row(menu, 2).getTop() - row(menu, 1).getBottom());
        // Two taps on 猪肉 give ￥32.0, so one 猪肉 costs 16.
        pork.findViewById(R.id.item_add).performClick();
        pork.findViewById(R.id.item_add).performClick();
        assertEquals("￥32.0", text(book, R.id.cookbook_money));

        click(book, R.id.rl_notify);
        CookBookSerchActivity search = open(book, CookBookSerchActivity.class);
        // The cart that the search brought along takes a count taken off there.
        type(search, R.id.serchedit, "猪肉");
        // Position 1 is the single match for the typed keyword. Taking one 猪肉 off leaves 16.0 and
        // adding it back restores 32.0. One 土豆 then makes 35.0, so 土豆 costs 3.
        row((RecyclerView) search.findViewById(R.id.mRlist), 1).findViewById(R.id.item_sub).performClick();
        assertEquals("￥16.0", text(search, R.id.cookbook_money));
        row((RecyclerView) search.findViewById(R.id.mRlist), 1).findViewById(R.id.item_add).performClick();
        type(search, R.id.serchedit, "土豆");
        row((RecyclerView) search.findViewById(R.id.mRlist), 1).findViewById(R.id.item_add).performClick();
        // The menu screen's total is read only after the main looper has run the work still
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥35.0", text(book, R.id.cookbook_money));

        click(book, R.id.cookbook_shop);
        ShoppingActivity cart = open(book, ShoppingActivity.class);
        assertEquals("￥35.0", text(cart, R.id.shopping_rmb));
        // A count changed in the cart shows on the rows of that food, one added in the search too.
        ListView lines = (ListView) cart.findViewById(R.id.shipping_list);
        lines.getAdapter().getView(1, null, lines).findViewById(R.id.item_shopping_add).performClick();
        assertEquals("2", text(row(menu, 2), R.id.item_num));
        assertEquals("2", text(row((RecyclerView) search.findViewById(R.id.mRlist), 1), R.id.item_num));
        // Taking the extra 土豆 off again keeps the total at 35.0 for the confirm screen.
        lines.getAdapter().getView(1, null, lines).findViewById(R.id.item_shopping_sub).performClick();
        // 肉类 tapped on the left brings its first food, 猪肉, to the top of the menu.
        row((RecyclerView) book.findViewById(R.id.cookbook_left), 2).performClick();
        // A top of 0 means 猪肉's row now sits at the list's top edge.
        assertEquals(0, row(menu, 3).getTop());
        click(cart, R.id.shopping_sub);
        BuyListActivity confirm = open(cart, BuyListActivity.class);
        assertEquals("需支付￥35.0", text(confirm, R.id.cookbook_money));
        click(confirm, R.id.cookbook_submit);
        Intent delivery = waitForStarted(confirm);
        // The delivery form's intent carries data 3 and a positive amid. Started from it, the form
        // fixes the service to 送菜上船 and disables the spinner.
        assertEquals(3, delivery.getIntExtra("data", 0));
        assertTrue(delivery.getLongExtra("amid", 0) > 0);
        ServiceInfoWriteActivity form = start(ServiceInfoWriteActivity.class, delivery);
        Spinner service = (Spinner) form.findViewById(R.id.et4);
        assertEquals("送菜上船", service.getSelectedItem());
        assertFalse(service.isEnabled());
        fillServiceForm(form);
        click(form, R.id.acb);
        click(form, R.id.btn_commit);
        assertEquals(OderOkActivity.class.getName(), waitForStarted(form).getComponent().getClassName());
    }

    /** J38: 港口服务's car entry switches to the car tab, whose page loads for the located user. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void carPageLoadsForTheLocatedUserAndKeepsTheCity() throws Exception {
        signInAsCrew();
        locate();
        MainActivity main = start(MainActivity.class);
        // Both screens run at once here. Tapping getport_2 on the port screen moves main's pager
        // to page 1 and finishes the port screen.
        GetPortAcitivity port = start(GetPortAcitivity.class);
        click(port, R.id.getport_2);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(port.isFinishing());

        final WebView web = (WebView) main.findViewById(R.id.recommend_web);
        // The page loads asynchronously, so the URL is polled until one has been loaded.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(web).getLastLoadedUrl() != null;
            }
        });
        // uid falls back to 0L when nothing is stored.
        Object uid = PreferencesUtils.get(main, "uid", 0L);
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The page token is the SHA-256 of uid, the stored token and today's yyyyMMdd, joined into
        // one UTF-8 string. %064x writes the 256-bit digest as 64 lowercase hex digits and keeps
        // the leading zeros that BigInteger.toString(16) would drop.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(
                (uid + "" + PreferencesUtils.get(main, "token", "") + day).getBytes("UTF-8"));
        String page = "https://www.crewjobs.example/wechat_car/index/?user_id=" + uid + "&token="
                + String.format("%064x", new BigInteger(1, digest));
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals("SeamanPowerAPP", web.getSettings().getUserAgentString());
        // The city comes from CityGeocoder, which answers 大连市 for the fix that locate left behind.
        assertEquals("大连市", ((MyApplication) main.getApplication()).getCity());

        // A link to another site opens outside, away from the page's AndroidClient bridge.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"));
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        // The page calls the bridge on a thread of its own; the answer is loaded on the main thread.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment) {
                // getLocation is called on another thread and joined, so the bridge call has
                // returned before the checks. The URL is still the page afterwards, which shows
                // the answer is posted to the main looper rather than loaded at once.
                Thread bridge = new Thread(((RecommendFragment) fragment)::getLocation);
                bridge.start();
                bridge.join();
            }
        }
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        // The answer gives longitude before latitude, 121.65 then 38.92, the fix that locate set,
        // preceded by '1'.
        assertEquals("javascript:AppClient.getLocationResult('1','121.65','38.92')", shadowOf(web).getLastLoadedUrl());
    }

    /** J38: the car page closed before its location fix has come is not answered any more. */
    @Test
    public void carPageClosedBeforeItsFixIsNotAnswered() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendFragment page = new RecommendFragment();
        // commitNow adds and then removes the fragment synchronously, before anything it queued
        // has run. Idling afterwards lets that work run, and the city must still be null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((MyApplication) host.getApplication()).getCity());
    }

    /** J39: service points of the located city, a search by keyword and back, and a point's map. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void servicePointsFollowTheCityAndTheSearch() {
        // A screen on which the facilities start above the bottom edge: their scroll view hands them a size hint.
        RuntimeEnvironment.setQualifiers("+h560dp");
        locate();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_cqzj);
        CqzjActivity points = open(main, CqzjActivity.class);
        RecyclerView list = (RecyclerView) points.findViewById(R.id.lry);
        waitForFirst(list, "海员之家大连店");
        // Only the one 大连 point comes back for the located city.
        assertEquals(1, items(list).size());
        // A short address stands whole in the row that showed a long one.
        ((CqzjGsonBean.Datas) items(list).get(0)).setLocaleAddress("大连港");
        // notifyDataSetChanged rebinds the row that was laid out with the long address. cqzj_t2
        // plus cqzj_t3 must read exactly 大连港, so no leftover second part remains.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("大连港", text(row(list, 1), R.id.cqzj_t2) + text(row(list, 1), R.id.cqzj_t3));

        search(points, "上海");
        assertEquals("上海", text(points, R.id.tv_search));
        // waitForFirst compares the first item's name, so it waits past the 大连 list still on
        // screen until the 上海 results replace it.
        waitForFirst(list, "船员公寓上海店");
        assertEquals(1, items(list).size());
        // Row 1 is the first data item. With one item, items(list).get(0) and row(list, 1) name
        // the same point, so position 0 holds no data.
        row(list, 1).findViewById(R.id.cqzj_bg).performClick();
        CqzjInfoActivity info = open(points, CqzjInfoActivity.class);
        assertEquals("船员公寓上海店", text(info, R.id.cqzjinfo_localename));
        RecyclerView facilities = (RecyclerView) info.findViewById(R.id.cqzjinfo_recycleview);
        // Polls until the facility at position 8 has a bound row.
        waitFor(() -> facilities.findViewHolderForAdapterPosition(8) != null);
        // The markers are read by reflection from the map's private mMarkers list. The first
        // marker carries the point's coordinates, compared within 1e-4.
        List<Marker> markers = ReflectionHelpers.getField(((MapView) info.findViewById(R.id.cqzjinfo_map)).getMap(), "mMarkers");
        assertEquals(31.356, markers.get(0).getPosition().latitude, 1e-4);
        assertEquals(121.598, markers.get(0).getPosition().longitude, 1e-4);

        // An empty keyword brings back the hint text and the located city's list.
        search(points, "");
        assertEquals("搜索目的地、港口城市", text(points, R.id.tv_search));
        waitForFirst(list, "海员之家大连店");
        assertEquals(1, items(list).size());
    }

    /** J39: a service point without pictures opens, and its map goes with the screen. */
    @Test
    public void servicePointWithoutPicturesOpensAndItsMapGoesWithIt() {
        CqzjGsonBean.Datas point = new CqzjGsonBean.Datas();
        point.setLocaleName("海员之家烟台店");
        point.setLocaleAddress("烟台市芝罘区港湾路1号");
        point.setLocaleMap("37.54,121.39");
        // This point carries an empty picture list rather than null.
        point.setLimages(new ArrayList<String>());
        ActivityController<CqzjInfoActivity> info = Robolectric.buildActivity(CqzjInfoActivity.class,
                new Intent().putExtra("data", point)).setup();
        assertEquals("海员之家烟台店", text(info.get(), R.id.cqzjinfo_localename));
        MapView map = (MapView) info.get().findViewById(R.id.cqzjinfo_map);
        // The screen is run through pause, stop and destroy in that order. After destroy, the map
        // view hands out no map.
        info.pause().stop().destroy();
        assertNull(map.getMap());
    }

    /** J40: a service booked at a service point goes on to its payment. */
    @Test
    public void servicePointBookingGoesOnToPayment() {
        signInAsCrew();
        CqzjActivity points = start(CqzjActivity.class);
        RecyclerView list = (RecyclerView) points.findViewById(R.id.lry);
        waitForFirst(list, "海员之家大连店");
        row(list, 1).findViewById(R.id.cqzj_bg).performClick();
        CqzjInfoActivity info = open(points, CqzjInfoActivity.class);
        click(info, R.id.btn_train_apply);
        CqzjWriteInfoActivity write = open(info, CqzjWriteInfoActivity.class);
        type(write, R.id.et1, "张三");
        type(write, R.id.et2, "13900000000");
        click(write, R.id.btn_commit);
        // With name and phone filled but no date, the commit fails on the date first.
        assertEquals("请选择您需要服务的日期", ShadowToast.getTextOfLatestToast());
        click(write, R.id.et3);
        // The date picker that the et3 click showed is found by its tag and answered directly.
        write.onDateSet((DatePickerDialog) write.getFragmentManager().findFragmentByTag("Datepickerdialog"), 2030, 0, 5);
        type(write, R.id.et4, "大连港3号码头");
        click(write, R.id.btn_commit);
        CqzjxzfwActivity services = open(write, CqzjxzfwActivity.class);
        RecyclerView tickets = (RecyclerView) services.findViewById(R.id.cqzj_xzfwre);
        // Row 2 of the ticket list is 双人间一晚 at 198. Picking it ends the booking with an intent for
        // OderOkActivity.
        row(tickets, 2).performClick();
        Intent done = waitForStarted(services);
        // OderOkActivity, started from that intent, goes straight on to PayActivity. It passes the
        // order as the serializable payInfo extra.
        OderOkActivity ok = start(OderOkActivity.class, done);
        Intent pay = shadowOf(ok).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        VipOrderBean order = (VipOrderBean) pay.getSerializableExtra("payInfo");
        assertEquals("双人间一晚", order.getAli().getText());
        assertEquals("198", order.getAli().getPrice());
    }

    /** J41: a crew training sign-up from 船员培训. */
    @Test
    public void crewTrainingSignUp() {
        signInAsCrew();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_seamantrain);
        SeamanTrainActivity train = open(main, SeamanTrainActivity.class);
        click(train, R.id.btn_train_apply);
        SeamanTrainWriteInfoActivity form = open(train, SeamanTrainWriteInfoActivity.class);
        type(form, R.id.et_name, "张三");
        // With the name filled, the phone is the next field checked.
        click(form, R.id.btn_commit);
        assertEquals("请填写您的电话", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_mobile, "13900000000");
        type(form, R.id.et_cardid, "210202199001011234");
        type(form, R.id.et_address, "大连市中山区");
        click(form, R.id.btn_commit);
        // On success the form toasts 报名成功 and finishes.
        waitForToast("报名成功");
        assertTrue(form.isFinishing());
    }

    /** J42: the training centre from 我的 shows the account and leads to courses and records. */
    @Test
    public void trainingCentreShowsAccountCoursesAndRecords() {
        signInAsCrew();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_train);
        final TrainActivity centre = open(main, TrainActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled, because the account's counts arrive after the screen opens.
                return text(centre, R.id.tv_gz).equals("关注0");
            }
        });
        assertEquals("粉丝0", text(centre, R.id.tv_fs));
        // The VIP badge stays hidden for this account.
        assertEquals(View.GONE, centre.findViewById(R.id.iv_vip).getVisibility());

        click(centre, R.id.tv_wdxy);
        MyCourseActivity courses = open(centre, MyCourseActivity.class);
        RecyclerView list = (RecyclerView) courses.findViewById(R.id.Lrv);
        // The list holds 11 courses. Row 3 toasts 点击了2: its position minus the one leading row
        // that holds no data.
        assertEquals(11, items(list).size());
        row(list, 3).performClick();
        assertEquals("点击了2", ShadowToast.getTextOfLatestToast());

        click(centre, R.id.tv_sqjl);
        assertEquals("培训申请记录", text(open(centre, TrainApplyRecordActivity.class), R.id.subtitile_title));
        click(centre, R.id.tv_xysq);
        open(centre, SeamanTrainWriteInfoActivity.class);
    }

    /** J43: a certificate application from 办证. */
    @Test
    public void certificateApplication() {
        signInAsCrew();
        applyForCertificate();
    }

    /** J44: the applications made show under 我的证书, all of them counted in the title. */
    @Test
    public void myCertificatesShowTheApplication() {
        signInAsCrew();
        // Eleven applications are filed, each through its own MainActivity and form.
        for (int i = 0; i < 11; i++) {
            applyForCertificate();
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_certificate);
        final CertificateActivity mine = open(main, CertificateActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled until the title counts all 11 applications.
                return text(mine, R.id.subtitile_title).equals("我的证书(11)");
            }
        });
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.activity_certificate_lry);
        assertEquals("海员证", ((CertificateBean.Data) items(list).get(0)).getCertificate());
        assertEquals("审核中", ((TextView) row(list, 1).findViewById(R.id.item_certificate_text)).getText().toString());

        // A next page that failed is not skipped by scrolling down again; its footer asks for it.
        Object token = PreferencesUtils.get(mine, "token", "");
        // Swapping in an invalid token makes the next page request fail. The real token is
        // restored before the retry.
        PreferencesUtils.put(mine, "token", "expired");
        scrollToEnd(list);
        waitForError(mine, R.id.activity_certificate_lry);
        PreferencesUtils.put(mine, "token", token);
        scrollToEnd(list);
        ((LRecyclerViewAdapter) list.getAdapter()).getFooterView().performClick();
        waitFor(() -> items(list).size() == 11);
    }

    /**
     * Files one certificate application through 办证. It checks that a missing certificate is
     * refused, then fills every field and waits for 报名成功 to close the form. Each call starts a
     * fresh MainActivity, so the method can run repeatedly.
     */
    private static void applyForCertificate() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_banzheng);
        BanZhengActivity banZheng = open(main, BanZhengActivity.class);
        click(banZheng, R.id.btn_apply);
        WriteInfoActivity form = open(banZheng, WriteInfoActivity.class);
        type(form, R.id.et1, "张三");
        click(form, R.id.tv2);
        // tv2's picker answers with id "2" and 大副.
        pick(form, new Intent().putExtra("id", "2").putExtra("result", "大副"));
        click(form, R.id.btn_commit);
        assertEquals("请选择您需要办的证书", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv3);
        pick(form, new Intent().putExtra("id", "1").putExtra("result", "海员证"));
        // tv4's picker answers with the region text plus city id 101 and province id 1, the same
        // answer fillServiceForm gives et5.
        click(form, R.id.tv4);
        pick(form, new Intent().putExtra("result", "辽宁省  大连市").putExtra("cvBirthCityID", "101")
                .putExtra("cvBirthProvinceID", "1"));
        type(form, R.id.et5, "中山区港湾街8号");
        type(form, R.id.et6, "13900000000");
        type(form, R.id.et7, "zhang@example.com");
        click(form, R.id.btn_commit);
        waitForToast("报名成功");
        assertTrue(form.isFinishing());
    }

    /** Signs a crew member in; the screens that the sign-in started are left behind. */
    private static void signInAsCrew() {
        signIn("crew");
        // The empty loop pops every intent queued on the application, so later lookups start from
        // an empty queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The host knows where it is: in 大连, by its last GPS fix and CityGeocoder. */
    private static void locate() {
        // Only a last known GPS fix is set, stamped with the current time after fine location is
        // granted and GPS is enabled. No location updates are sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.92);
        fix.setLongitude(121.65);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Fills the port service form as a user would, through its pickers. */
    private static void fillServiceForm(ServiceInfoWriteActivity form) {
        type(form, R.id.et1, "张三");
        type(form, R.id.et2, "13900000000");
        click(form, R.id.et3);
        // The et3 click shows the picker under the tag Datepickerdialog. Month 0 is written into
        // et3 as 1, so the form adds one to the picker's zero-based month.
        form.onDateSet((DatePickerDialog) form.getFragmentManager().findFragmentByTag("Datepickerdialog"), 2030, 0, 5);
        assertEquals("2030-1-5", text(form, R.id.et3));
        type(form, R.id.et7, "大连港3号码头");
        // et5 takes the region picker's text together with city id 101 and province id 1.
        click(form, R.id.et5);
        pick(form, new Intent().putExtra("result", "辽宁省  大连市").putExtra("cvBirthCityID", "101")
                .putExtra("cvBirthProvinceID", "1"));
        // et6 takes port id "1". Id "0" would clear the field instead, as
        // portServiceFormAsksForWhatIsMissing shows.
        click(form, R.id.et6);
        pick(form, new Intent().putExtra("id", "1").putExtra("result", "大连港"));
    }

    /** Searches 船企之家 through SerchActivity, as the user types the keyword there. */
    private static void search(CqzjActivity points, String keyword) {
        click(points, R.id.tv_search);
        // The started intent is kept so the result can be matched to it below.
        Intent started = shadowOf(points).getNextStartedActivity();
        SerchActivity search = start(SerchActivity.class, started);
        type(search, R.id.et_serch, keyword);
        click(search, R.id.btn_serch);
        // SerchActivity's result code and intent are handed back to points by hand, which runs
        // points' result handling with the typed keyword.
        shadowOf(points).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Hands the picker's answer back to the screen that started it. */
    private static void pick(Activity form, Intent result) {
        // Answers the intent started most recently with RESULT_OK and the given extras.
        Intent started = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, result);
    }

    /**
     * Starts the screen that this one started last, checking that it is of that type. Its extras
     * go through a Parcel, as they do on a device, so the new screen holds its own copies.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the last started screen is of another type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from its start. Without it, reading would
        // begin after the written data.
        parcel.setDataPosition(0);
        return start(type, Intent.CREATOR.createFromParcel(parcel));
    }

    private static List<?> items(RecyclerView list) {
        // Unwraps the LRecyclerViewAdapter to its inner ListBaseAdapter's data list. The casts
        // fail for a list that uses another adapter.
        return ((ListBaseAdapter<?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getDataList();
    }

    private static void waitForFirst(final RecyclerView list, final String name) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getLocaleName is called by reflection, so any item type with that getter works.
                // The list is re-read on each poll because a reload can replace it.
                return !items(list).isEmpty() && name.equals(ReflectionHelpers.callInstanceMethod(items(list).get(0), "getLocaleName"));
            }
        });
    }

    /** The row at this adapter position, once the list has laid it out. */
    private static View row(final RecyclerView list, final int position) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances the main looper by 20 ms, so pending layout and posted work
                // run before the row is looked for.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        // Looked up again after the wait, because a new layout pass can replace the holder found
        // during polling.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The host's geocoder: the fix lies in 大连市. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("大连市");
            return Collections.singletonList(address);
        }
    }
}
