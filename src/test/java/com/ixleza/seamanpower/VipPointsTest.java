package com.ixleza.seamanpower;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.activity.IntegralActivity;
import com.ixleza.seamanpower.activity.IntegralInfoActivity;
import com.ixleza.seamanpower.activity.IntegralNotesActivity;
import com.ixleza.seamanpower.activity.IntegralNotesInfoActivity;
import com.ixleza.seamanpower.activity.MainActivity;
import com.ixleza.seamanpower.activity.PayActivity;
import com.ixleza.seamanpower.activity.PersonalAccountActivity;
import com.ixleza.seamanpower.activity.ReceiveTicketActivity;
import com.ixleza.seamanpower.activity.TicketBuyActivity;
import com.ixleza.seamanpower.activity.TiketBuy2Activity;
import com.ixleza.seamanpower.activity.VipActivity;
import com.ixleza.seamanpower.activity.VipPrivilegeActivity;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F and G: VIP, coupons and payment; points. */
public class VipPointsTest extends AppTest {

    /** Alipay set to paid, by the tests alone. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    /** J30: Me's VIP entry shows the plans; a plan opens its order to pay; a privilege opens at its page. */
    @Test
    public void vipPlanOpensItsOrderAndPrivilegesOpenAtTheirPage() {
        signInCrew();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_tab_five);
        VipActivity vip = open(main, R.id.tv_vip, VipActivity.class);
        waitForText(vip, R.id.vip_time, "你还不是航海通vip会员");
        assertHttps("/vip");
        RecyclerView plans = (RecyclerView) vip.findViewById(R.id.vip_vipset);
        waitFor(() -> plans.findViewHolderForAdapterPosition(2) != null
                && plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemvip_pay).isShown());
        assertEquals("月度会员", text(row(vip, R.id.vip_vipset, 1), R.id.itemvip_t1));
        click(row(vip, R.id.vip_vipset, 2), R.id.itemvip_pay);
        Intent pay = waitForStarted(vip);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        VipOrderBean order = (VipOrderBean) pay.getSerializableExtra("payInfo");
        assertEquals("年度会员", order.getAli().getText());
        assertEquals("298", order.getAli().getPrice());

        row(vip, R.id.vip_recycleview, 4).performClick();
        Intent privilege = shadowOf(vip).getNextStartedActivity();
        assertEquals(3, privilege.getIntExtra("position", -1));
        VipPrivilegeActivity page = start(VipPrivilegeActivity.class, privilege);
        ViewPager pager = (ViewPager) page.findViewById(R.id.vp);
        assertEquals(3, pager.getCurrentItem());
        TabLayout tab = (TabLayout) page.findViewById(R.id.tab);
        assertEquals("优惠住宿", tab.getTabAt(3).getText());
        assertEquals("VIP会员享有优惠住宿特权。", text(((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView(),
                R.id.tv_privilege));
    }

    /**
     * J31: the pay screen shows the order; Alipay (the default) answers unpaid; WeChat takes it
     * instead, and pay can be tapped again.
     */
    @Test
    public void payScreenShowsTheOrderAndUnpaidAlipayFails() {
        PayActivity pay = payScreen();
        assertEquals("30", text(pay, R.id.pay_money));
        assertEquals("月度会员", text(pay, R.id.pay_name));
        assertEquals("15:00", text(pay, R.id.pay_t2));
        CheckBox ali = (CheckBox) pay.findViewById(R.id.pay_checkali);
        CheckBox wx = (CheckBox) pay.findViewById(R.id.pay_checkweixin);
        assertTrue(ali.isChecked());
        click(pay, R.id.pay_ok);
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());

        wx.performClick();
        assertFalse(ali.isChecked());
        int toasts = ShadowToast.shownToastCount();
        click(pay, R.id.pay_ok);
        assertTrue(pay.findViewById(R.id.pay_ok).isEnabled());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(pay.isFinishing());
    }

    /**
     * J31: once Alipay answers paid, "支付成功" and the screen closes. This config runs in a sandbox
     * of its own, where AppTest's server log (and so signIn) is not kept: the order is the server's
     * answer as text.
     */
    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidAlipayClosesThePayScreen() {
        VipOrderBean order = GsonUtils.fromJson("{\"code\":200,\"image\":\"\",\"ali\":{\"price\":\"30\","
                + "\"text\":\"月度会员\",\"request\":\"out_trade_no=1&subject=月度会员&total_amount=30\"}}", VipOrderBean.class);
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("payInfo", order));
        click(pay, R.id.pay_ok);
        waitForToast("支付成功");
        waitForFinish(pay);
    }

    /** J31: without an order the pay screen closes (its countdown: WidgetTest). */
    @Test
    public void payScreenClosesWithoutAnOrder() {
        PayActivity none = start(PayActivity.class);
        assertEquals("获取订单信息失败", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    /** J32: the account shows VIP and 关注/粉丝, and opens the bought coupons and my coupons. */
    @Test
    public void personalAccountShowsItsCoupons() {
        signInCrew();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_tab_five);
        PersonalAccountActivity account = open(main, R.id.tv_account, PersonalAccountActivity.class);
        waitForText(account, R.id.tv_gz, "关注0");
        assertEquals("粉丝0", text(account, R.id.tv_fs));
        assertEquals(View.GONE, account.findViewById(R.id.iv_vip).getVisibility());

        final TicketBuyActivity bought = open(account, R.id.tv_gmdq, TicketBuyActivity.class);
        waitFor(listed(bought, R.id.lrv, 0));
        assertHttps("/ticket/user/buy");

        ReceiveTicketActivity mine = open(account, R.id.tv_dkq, ReceiveTicketActivity.class);
        waitFor(listed(mine, R.id.lrv, 1));
        assertHttps("/ticket/user/system");
        View first = row(mine, R.id.lrv, 1);
        assertEquals("新人代金券", text(first, R.id.tv_type));
        assertEquals("¥20", text(first, R.id.tv_money));
        first.performClick();
        assertEquals("点击了0", ShadowToast.getTextOfLatestToast());
    }

    /** J33: the coupon shop lists the coupons; a tap orders one and opens it to pay. */
    @Test
    public void couponTapOrdersItAndOpensPayment() {
        signInCrew();
        TicketBuyActivity bought = start(TicketBuyActivity.class);
        TiketBuy2Activity shop = open(bought, R.id.btn_get, TiketBuy2Activity.class);
        waitForText(shop, R.id.vip_time, "你还不是海运宝vip会员");
        waitFor(listed(shop, R.id.lrv, 2));
        View second = row(shop, R.id.lrv, 1);
        assertEquals("住宿优惠券", text(second, R.id.tv_type));
        second.performClick();
        Intent pay = waitForStarted(shop);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        VipOrderBean order = (VipOrderBean) pay.getSerializableExtra("payInfo");
        assertEquals("住宿优惠券", order.getAli().getText());
        assertEquals("30", order.getAli().getPrice());
    }

    /** J34: Home's points entry lists the products; redeeming one says "兑换成功" and lowers the balance, once. */
    @Test
    public void redeemingAProductLowersTheBalance() {
        signInCrew();
        MainActivity main = start(MainActivity.class);
        IntegralActivity integral = open(main, R.id.tv_integral, IntegralActivity.class);
        waitFor(listed(integral, R.id.mRecycleView, 3));
        assertEquals("500", text(integral, R.id.integral_text3));
        assertEquals("航海保温杯", text(row(integral, R.id.mRecycleView, 1), R.id.item_integral_name));
        IntegralInfoActivity info = redeemFirstProduct(integral);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertFalse(info.findViewById(R.id.integral_info_submit).isEnabled());
        assertEquals("300", text(integral, R.id.integral_text3));
    }

    /** J35: the exchange records list the exchange; its detail copies the code on a long press. */
    @Test
    public void exchangeRecordCopiesItsCode() {
        signInCrew();
        IntegralActivity integral = start(IntegralActivity.class);
        waitFor(listed(integral, R.id.mRecycleView, 3));
        redeemFirstProduct(integral);
        IntegralNotesActivity notes = open(integral, R.id.integral_text4, IntegralNotesActivity.class);
        waitFor(listed(notes, R.id.integral_notes_lrecyclerview, 1));
        View record = row(notes, R.id.integral_notes_lrecyclerview, 1);
        assertEquals("航海保温杯", text(record, R.id.item_integralnotes_name));
        record.performClick();
        IntegralNotesInfoActivity info = start(IntegralNotesInfoActivity.class, waitForStarted(notes));
        assertEquals("200", text(info, R.id.integral_notes_info_integral));
        assertEquals("未发货", text(info, R.id.integral_notes_info_status));
        String code = text(info, R.id.integral_notes_info_number);
        assertTrue(code, code.matches("\\d{8}"));
        info.findViewById(R.id.longclick).performLongClick();
        assertEquals("兑换码已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Opens the first product's detail, redeems it, and hands the result back to the list. */
    private static IntegralInfoActivity redeemFirstProduct(IntegralActivity integral) {
        row(integral, R.id.mRecycleView, 1).performClick();
        Intent detail = shadowOf(integral).getNextStartedActivityForResult().intent;
        IntegralInfoActivity info = start(IntegralInfoActivity.class, detail);
        assertEquals("航海保温杯", text(info, R.id.integral_info_name));
        assertEquals("200", text(info, R.id.integral_info_ig));
        click(info, R.id.integral_info_submit);
        waitForToast("兑换成功");
        waitForFinish(info);
        shadowOf(integral).receiveResult(detail, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        return info;
    }

    /** Signs a new crew member in, and drops the start of MainActivity that logging in leaves. */
    private static void signInCrew() {
        signIn("crew");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** A new crew member's pay screen for the first VIP plan, opened from the VIP screen. */
    private static PayActivity payScreen() {
        signInCrew();
        VipActivity vip = start(VipActivity.class);
        waitFor(listed(vip, R.id.vip_vipset, 2));
        click(row(vip, R.id.vip_vipset, 1), R.id.itemvip_pay);
        return start(PayActivity.class, waitForStarted(vip));
    }

    /** Taps the view, checks that it starts this screen, and builds that screen. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        Intent next = waitForStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Waits until the list holds this many items of data (headers and footers aside). */
    private static Callable<Boolean> listed(final Activity activity, final int id, final int items) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
                if (adapter instanceof LRecyclerViewAdapter) {
                    adapter = ((LRecyclerViewAdapter) adapter).getInnerAdapter();
                }
                return adapter != null && adapter.getItemCount() >= items;
            }
        };
    }

    private static void waitForText(final Activity activity, final int id, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(activity, id));
            }
        });
    }

    /** The list's row at this adapter position, after a layout pass. */
    private static View row(Activity activity, int id, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
