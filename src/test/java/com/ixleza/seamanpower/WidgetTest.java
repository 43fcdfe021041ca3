/*
 * Robolectric tests that open app screens through AppTest's start helper and drive two custom
 * widgets. One test checks that the amount view clamps typed and "+" values to 50 and steps down
 * from there. The other advances the main looper to check that the payment countdown expires
 * exactly at zero.
 */
package com.ixleza.seamanpower;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleza.seamanpower.activity.PayActivity;
import com.ixleza.seamanpower.activity.ShipInfoModifyActivity;
import com.ixleza.seamanpower.bean.VipOrderBean;
import com.ixleza.seamanpower.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's own widgets, in the screens that hold them. */
public class WidgetTest extends AppTest {

    /** AmountView: neither typing nor "+" takes the ship's age past the maximum of 50. */
    @Test
    public void amountStaysWithinTheMaximum() {
        ViewGroup amount = (ViewGroup) start(ShipInfoModifyActivity.class).findViewById(R.id.view_amount);
        // The test relies on the child order: index 0 steps down, 1 holds the value, 2 steps up.
        TextView value = (TextView) amount.getChildAt(1);
        // Typing 80 is expected to be clamped at once, with no click, so the value reads 50.
        value.setText("80");
        assertEquals("50", value.getText().toString());
        amount.getChildAt(2).performClick();
        assertEquals("50", value.getText().toString());
        amount.getChildAt(0).performClick();
        assertEquals("49", value.getText().toString());
    }

    /** TimeDownView: the 15:00 countdown of PayActivity calls timeFinish at zero, not before. */
    @Test
    public void countdownFinishesAtZero() {
        VipOrderBean order = GsonUtils.fromJson("{\"image\":\"\",\"ali\":{\"price\":\"99\",\"text\":\"VIP会员\"}}", VipOrderBean.class);
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("payInfo", order));
        TextView countdown = (TextView) pay.findViewById(R.id.pay_t2);
        assertEquals("15:00", countdown.getText().toString());
        // 15:00 is 900 seconds, so idling 899 leaves one second, shown as 00:01, with the activity
        // still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(899));
        assertEquals("00:01", countdown.getText().toString());
        assertFalse(pay.isFinishing());
        // The last second reaches zero: the expiry toast shows and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("订单已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
