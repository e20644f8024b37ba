package com.velbeno.gifshow.performance.monitor.memory;

import static org.junit.Assert.*;

import android.app.Activity;

import com.kwai.performance.overhead.memory.monitor.MemoryMonitor;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import app.init.InitHost;
import plugin3.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MemoryMonitorInitModuleTest {

    // The init host starts once a process, and each test has its own application, so the started
    // module is run here once more, as the init host runs it.
    private static void startModule() {
        InitHost host = ServiceLocator.get(-2118755940);
        ((MemoryMonitorInitModule) host.getInitTasks().stream()
                .filter(task -> task instanceof MemoryMonitorInitModule).findFirst().get()).execute();
    }

    private static List<String> sections() {
        return ShadowLog.getLogsForTag("MemoryMonitor").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    // The start runs the memory monitor's init module, which makes each activity a memory
    // section: opened when the activity is created, closed and logged when it pauses, with the
    // used heap at its start, its peak and its end (the peak takes in the end sample).
    @Test
    public void anActivityIsAMemorySectionFromCreateToPause() {
        startModule();

        Robolectric.buildActivity(Activity.class).setup().pause();

        List<String> logged = sections();
        assertEquals(1, logged.size());
        Matcher m = Pattern.compile("section android\\.app\\.Activity: start=(\\d+) peak=(\\d+) end=(\\d+)").matcher(logged.get(0));
        assertTrue(logged.get(0), m.matches());
        long start = Long.parseLong(m.group(1));
        long peak = Long.parseLong(m.group(2));
        long end = Long.parseLong(m.group(3));
        assertTrue(peak >= start && peak >= end);
    }

    // A section ends at the activity's first pause and does not open again on resume; a section
    // opened twice is one section, and closing one that is not open logs nothing.
    @Test
    public void aSectionIsClosedOnceAndReopeningStartsItAgain() {
        startModule();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup().pause();
        activity.resume().pause();
        assertEquals(1, sections().size());

        MemoryMonitor.startSection("page");
        MemoryMonitor.startSection("page");
        MemoryMonitor.stopSection("page");
        MemoryMonitor.stopSection("page");
        MemoryMonitor.stopSection("never-opened");
        assertEquals(2, sections().size());
        assertTrue(sections().get(1).startsWith("section page: "));
    }
}
