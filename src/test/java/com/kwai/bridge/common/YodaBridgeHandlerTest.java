package com.kwai.bridge.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;

import app.bridge6.ResultCallback;
import app.hybrid.bridge.model.CityInfo;

@RunWith(RobolectricTestRunner.class)
public class YodaBridgeHandlerTest {

    private static List<Object> call(String method, String params, List<Integer> errors) {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "tool", method, params, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                errors.add(code);
            }
        });
        return results;
    }

    // A page's "tool" storage keeps what it set, in memory or in the namespace's preferences, until removed.
    @Test
    public void localStorageKeepsValuesUntilRemoved() {
        List<Integer> errors = new ArrayList<>();
        call("setLocalStorage", "{\"namespace\":\"shop\",\"key\":\"cart\",\"value\":\"3\"}", errors);
        call("setLocalStorage", "{\"namespace\":\"shop\",\"key\":\"tmp\",\"value\":\"x\",\"type\":\"memory\"}", errors);
        assertEquals("3", ((Map<?, ?>) call("getLocalStorage", "{\"namespace\":\"shop\",\"key\":\"cart\"}", errors).get(0)).get("value"));
        assertEquals("x", ((Map<?, ?>) call("getLocalStorage", "{\"namespace\":\"shop\",\"key\":\"tmp\",\"type\":\"memory\"}", errors).get(0)).get("value"));
        call("removeLocalStorage", "{\"namespace\":\"shop\",\"key\":\"cart\"}", errors);
        assertEquals("", ((Map<?, ?>) call("getLocalStorage", "{\"namespace\":\"shop\",\"key\":\"cart\"}", errors).get(0)).get("value"));
        assertTrue(errors.isEmpty());
        // no namespace, not in memory: the page's params are wrong
        assertTrue(call("getLocalStorage", "{\"key\":\"cart\"}", errors).isEmpty());
        assertEquals(Integer.valueOf(100), errors.get(0));
    }

    // Opening the system settings from a page without the app's activity answers an error, not nothing.
    @Test
    public void systemSettingsWithoutTheAppsActivityAnswersAnError() {
        List<Integer> errors = new ArrayList<>();
        assertTrue(call("startAppSystemSettings", "{}", errors).isEmpty());
        assertEquals(Integer.valueOf(125002), errors.get(0));
    }

    // canIUse answers yes for a method of a registered module, no for a name that no module has.
    @Test
    public void canIUseAnswersByTheRegisteredModules() {
        List<Integer> errors = new ArrayList<>();
        Map<?, ?> known = (Map<?, ?>) call("canIUse", "{\"namespace\":\"tool\",\"name\":\"getLocalStorage\"}", errors).get(0);
        Map<?, ?> unknown = (Map<?, ?>) call("canIUse", "{\"namespace\":\"tool\",\"name\":\"noSuchMethod\"}", errors).get(0);
        assertEquals(Boolean.TRUE, known.get("canUse"));
        assertEquals(Boolean.FALSE, unknown.get("canUse"));
    }

    // getCityInfoByCode names a region code's province and city in the locale's language.
    @Test
    public void cityInfoByCodeNamesTheRegionInTheLocalesLanguage() {
        Locale saved = Locale.getDefault();
        List<Integer> errors = new ArrayList<>();
        try {
            Locale.setDefault(Locale.US);
            CityInfo english = (CityInfo) call("getCityInfoByCode", "{\"cityCode\":\"110108\"}", errors).get(0);
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            CityInfo chinese = (CityInfo) call("getCityInfoByCode", "{\"cityCode\":\"110108\"}", errors).get(0);
            assertEquals("Beijing", english.mProvinceName);
            assertEquals("Haidian", english.mCityName);
            assertEquals("海淀区", chinese.mCityName);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
