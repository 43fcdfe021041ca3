package com.ixleza.seamanpower;

import com.ixleza.seamanpower.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A: accounts and the session. */
public class AccountTest extends AppTest {

    /** J01, J02: a new account registers with an SMS code, then logs in with its password. */
    @Test
    public void registerThenLogInStoresTheSession() {
        String mobile = signIn("shipowner");
        assertEquals(mobile, PreferencesUtils.get(RuntimeEnvironment.getApplication(), "mobile", ""));
        assertEquals("shipowner", PreferencesUtils.get(RuntimeEnvironment.getApplication(), "userRole", ""));
        assertTrue(PreferencesUtils.get(RuntimeEnvironment.getApplication(), "uid", 0L) instanceof Long);
    }
}
