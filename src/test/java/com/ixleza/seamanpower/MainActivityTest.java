package com.ixleza.seamanpower;

import android.support.v4.view.ViewPager;

import com.ixleza.seamanpower.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J10: the app opens on its home tab, and each tab button shows its page. */
public class MainActivityTest extends AppTest {

    @Test
    public void eachTabButtonShowsItsPage() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp);
        assertEquals(0, pager.getCurrentItem());
        int[] tabs = {R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four, R.id.ll_tab_five};
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(main, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
        }
    }
}
