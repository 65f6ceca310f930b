/*
 * Each test gets fresh Robolectric shared preferences, so the first reads hit keys that were never
 * stored. The test then checks a stored value, an overwrite with "" and a key that is still
 * missing.
 */
package com.example.tomasyb.baselib.util;

import static org.junit.Assert.assertEquals;

import com.example.tomasyb.baselib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SPUtils answers "" for a key never stored: the app calls equals, length and startsWith on
 * getString results without a null check (MyApplication reads "baseUrl" on first start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SPUtilsTest {

    @Test
    public void missingKeyAnswersEmptyAndStoredValuesReadBack() {
        assertEquals("", SPUtils.getInstance().getString("baseUrl"));
        assertEquals("", SPUtils.getInstance().getString("token"));

        SPUtils.getInstance().put("token", "abc");
        assertEquals("abc", SPUtils.getInstance().getString("token"));
        // Logout stores "" for the token; other keys stay missing.
        SPUtils.getInstance().put("token", "");
        assertEquals("", SPUtils.getInstance().getString("token"));
        // This key is never put, so the missing-key answer holds even after other keys were
        // written.
        assertEquals("", SPUtils.getInstance().getString("userTypeCode"));
    }
}
