package com.kwai.framework.switchs;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.kwai.framework.config.ConfigRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchReportInfoTaskTest {

    // The delivered config reaches the task as its SwitchReportData: the version is cached and kept in prefs.
    @Test
    public void deliveredReportVersionIsCachedAndSaved() throws Exception {
        SwitchReportInfoTask task = new SwitchReportInfoTask();
        ConfigRegistry registry = new ConfigRegistry();
        registry.addListener(task);

        registry.accept(JsonParser.parseString("{\"kswitchReportInfoVer\":7,\"kswitchReportInfo\":{\"a\":1}}").getAsJsonObject());

        assertEquals(7, task.cachedVer);
        assertEquals(7, task.prefs.getInt("switchReportInfoVer", 0));
    }
}
