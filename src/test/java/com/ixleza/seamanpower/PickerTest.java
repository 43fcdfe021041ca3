/*
 * Robolectric tests for the shared picker screens: each test starts a picker, waits for its list
 * to fill from the server, taps a row and checks what the picker hands back. tap and listed both
 * wait until the adapter holds row i before touching it, so the asynchronous load has finished.
 * assertResult checks the result code, the "result" and "id" extras, and that the picker finishes
 * itself.
 */
package com.ixleza.seamanpower;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ixleza.seamanpower.activity.CitySelectActivity;
import com.ixleza.seamanpower.activity.SelectOptionActivity;
import com.ixleza.seamanpower.activity.SelectOptionActivity2;
import com.ixleza.seamanpower.activity.SelectPositionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared pickers: each lists the server's options and hands the tapped one back. */
public class PickerTest extends AppTest {

    @Test
    public void optionPickerReturnsTheTappedOption() {
        SelectOptionActivity picker = start(SelectOptionActivity.class,
                new Intent().putExtra("type", "rank").putExtra("title", "职位选择"));
        tap(picker, R.id.onlylistview, 1);
        assertResult(picker, "大副", "2");
    }

    @Test
    public void optionPicker2OffersToClearTheChoice() {
        SelectOptionActivity2 picker = start(SelectOptionActivity2.class,
                new Intent().putExtra("type", "ship_route").putExtra("title", "航线选择"));
        // Row 0 of this picker is the clear-choice entry, which comes ahead of the server's
        // options.
        assertEquals("清空选择", listed(picker, R.id.onlylistview, 0));
        tap(picker, R.id.onlylistview, 2);
        assertResult(picker, "近洋", "2");
    }

    @Test
    public void positionPickerReturnsAProvince() {
        SelectPositionActivity picker = start(SelectPositionActivity.class);
        assertEquals("清空选择", listed(picker, R.id.onlylistview, 0));
        tap(picker, R.id.onlylistview, 3);
        assertResult(picker, "山东省", "3");
    }

    /**
     * A city of the tapped province comes back with both ids, also for a province listed after the
     * two areas that the picker leaves out.
     */
    @Test
    public void cityPickerReturnsProvinceAndCity() {
        CitySelectActivity picker = start(CitySelectActivity.class);
        // Row 4 of the province list on the left fills the city list on the right; row 1 of that
        // is tapped.
        tap(picker, R.id.lv_main, 4);
        tap(picker, R.id.lv_right, 1);
        // Province and city names are joined by two spaces in "result", and the ids travel in
        // their own extras: province "5" and city "502".
        assertEquals("浙江省  舟山市", shadowOf(picker).getResultIntent().getStringExtra("result"));
        assertEquals("5", shadowOf(picker).getResultIntent().getStringExtra("cvBirthProvinceID"));
        assertEquals("502", shadowOf(picker).getResultIntent().getStringExtra("cvBirthCityID"));
        assertTrue(picker.isFinishing());
    }

    /** Waits for the list to fill, then taps row i. */
    private static void tap(Activity activity, int list, final int i) {
        final ListView view = (ListView) activity.findViewById(list);
        // The count must exceed i, not just be non-zero, so that getView(i) below is in range. For
        // example, i = 4 needs at least five rows.
        waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() > i);
        // A fresh row view from the adapter is clicked with position i and id i, which is how the
        // list's item click listener sees a tap on row i.
        view.performItemClick(view.getAdapter().getView(i, null, view), i, i);
    }

    private static String listed(Activity activity, int list, int i) {
        ListView view = (ListView) activity.findViewById(list);
        waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() > i);
        // Compares the adapter item's toString, not the text drawn in the row.
        return view.getAdapter().getItem(i).toString();
    }

    private static void assertResult(Activity picker, String result, String id) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(result, shadowOf(picker).getResultIntent().getStringExtra("result"));
        assertEquals(id, shadowOf(picker).getResultIntent().getStringExtra("id"));
        assertTrue(picker.isFinishing());
    }
}
