package com.kwai.sdk.eve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.eve.monitor.InferenceMonitor;
import app.guard.EveLocalGuard;
import app.guard.LocalGuardConfig;
import app.lua.TypeValue;
import com.kwai.sdk.eve.internal.inference.Inference;
import eve.inference2.InferenceResult;
import eve.task.InferenceTask;
import eve.wrapper.SchemaProviderTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EveMonitorsAndBridgeTest {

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
