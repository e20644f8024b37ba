package com.velbeno.gifshow.log;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import home.launch.trace.HomeLaunchInfoRecorder;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LogManagerServiceTest {

    // The log service is the no-op logger; its show entry goes through EventLogUtils to the inactive-flag form.
    @Test
    public void theLogServiceForwardsAShowAsInactive() {
        assertTrue(ServiceLocator.get(1261527171) instanceof NoOpLogger);
        List<Boolean> flags = new ArrayList<>();
        NoOpLogger logger = new NoOpLogger() {
            @Override
            public void logShowFlag(ClientEvent.ShowEvent showEvent, boolean flag) {
                flags.add(flag);
                super.logShowFlag(showEvent, flag);
            }
        };

        logger.logShow(new ClientEvent.ShowEvent());

        assertEquals(1, flags.size());
        assertFalse(flags.get(0));
    }

    // With no activity in front the launch recorder drops phases, while the home page extras are still made.
    @Test
    public void theLaunchRecorderRecordsNothingInTheBackground() {
        HomeLaunchInfoRecorder recorder = ServiceLocator.get(141591655);
        recorder.startRealTabLoad();
        recorder.getHomePageExtras().put("tab", "hot");

        assertFalse(recorder.phaseMap.containsKey("realTabLoad"));
        assertEquals("hot", recorder.phaseMap.get("homePageInit").mExtrasInfo.get("tab"));
    }
}
