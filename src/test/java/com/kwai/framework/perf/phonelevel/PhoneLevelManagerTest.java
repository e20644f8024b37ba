package com.kwai.framework.perf.phonelevel;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;
import preference.Pref;

@RunWith(RobolectricTestRunner.class)
public class PhoneLevelManagerTest {

    private static PhoneLevelManager withStoredLevel(String json) {
        Pref.internal.edit().putString("phone_level", json).commit();
        return ServiceLocator.create(-404437045);
    }

    // A valid stored rating decides (above 88 is low); an invalid one falls back to the model list.
    @Test
    public void levelComesFromTheStoredRatingWhenItIsValid() {
        PhoneLevelManager high = withStoredLevel("{\"mStatus\":1,\"mCommonPerf\":\"89\"}");
        assertEquals(89, high.getPhoneLevel());
        assertTrue(high.isLowPhone());

        PhoneLevelManager invalid = withStoredLevel("{\"mStatus\":0,\"mCommonPerf\":\"95\"}");
        assertEquals(-1, invalid.getPhoneLevel());
        assertFalse(invalid.isLowPhone());
    }
}
