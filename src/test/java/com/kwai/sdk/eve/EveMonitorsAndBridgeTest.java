package com.kwai.sdk.eve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.eve.monitor.InferenceMonitor;
import app.eve2.CoverageManager;
import app.guard.EveLocalGuard;
import app.guard.LocalGuardConfig;
import app.lua.TypeValue;
import com.kwai.sdk.eve.internal.inference.Inference;
import eve.inference2.InferenceResult;
import eve.task.InferenceTask;
import databridge.DataBridge;
import datacenter.ProviderBridge;
import eve.wrapper.SchemaProviderTask;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EveMonitorsAndBridgeTest {
    private final List<InferenceMonitor> monitors = new ArrayList<>(EveManager.inferenceMonitor.monitors);
    private final InitConfig config = EveManager.INSTANCE.getConfig();
    private final CoverageManager coverageManager = EveManager.INSTANCE.getCoverageManager();

    @After
    public void tearDown() throws Exception {
        EveManager.inferenceMonitor.monitors.clear();
        EveManager.inferenceMonitor.monitors.addAll(monitors);
        EveManager.INSTANCE.setConfig(config);
        EveManager.INSTANCE.setCoverageManager(coverageManager);
        Field bridge = DataBridge.class.getDeclaredField("bridge");
        bridge.setAccessible(true);
        ((ProviderBridge) bridge.get(EveManager.dataBridge)).providers.remove("user");
    }

    @Test
    public void monitorsRecordAndReportAFinishedInference() throws Exception {
        LocalGuardConfig guardConfig = new LocalGuardConfig();
        guardConfig.setEnabled(true);
        InitConfig.Builder builder = new InitConfig.Builder(RuntimeEnvironment.getApplication());
        builder.setSessionProvider(() -> guardConfig);
        EveManager.INSTANCE.initialize(new InitConfig(builder));

        Inference inference = new Inference("inf-1");
        inference.task = new InferenceTask("task1");
        inference.info.taskId = "task1";
        inference.info.version = "v1";
        EveManager.inferenceMonitor.onPrepare(inference);
        EveManager.inferenceMonitor.onResult(inference, new InferenceResult(InferenceState.SUCCESS, "inf-1", "main", null, null, null, null, null), null);

        EveLocalGuard guard = null;
        for (InferenceMonitor monitor : EveManager.inferenceMonitor.monitors) {
            if (monitor instanceof EveLocalGuard) {
                guard = (EveLocalGuard) monitor;
            }
        }
        assertNotNull(guard);
        assertEquals(1, guard.startRecords.size());
        assertEquals(1, guard.finishRecords.size());
        assertEquals(InferenceState.SUCCESS, guard.finishRecords.get(0).getState());
        assertTrue(guard.pref.get("finishInferenceRecordList", "[]").contains("\"version\":\"v1\""));
        boolean taskEvent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Eve")) {
            taskEvent |= item.msg.contains("eve_infer_task_event task:task1 status:FINISH");
        }
        assertTrue(taskEvent);
    }

    @Test
    public void schemeProvidersAnswerThroughTheDataBridge() {
        new SchemaProviderTask("user", request -> new TypeValue("answer to " + request.toObject())).run();
        TypeValue answer = EveManager.dataBridge.invokeProvider(new InferenceTask("task2"), "user", new TypeValue("q"));
        assertEquals("answer to q", answer.toObject());
    }
}
