package eve.inference;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lua.TypeValue;
import com.kwai.sdk.eve.AbortException;
import com.kwai.sdk.eve.InferenceState;
import com.kwai.sdk.eve.internal.common.models.InferenceCanceled;
import com.kwai.sdk.eve.internal.inference.Inference;
import eve.inference2.InferenceResult;
import eve.task.InferenceTask;

@RunWith(RobolectricTestRunner.class)
public class InferenceMapperTest {

    @Test
    public void errorsMapToCancelAbortOrError() {
        InferenceErrorMapper mapper = new InferenceErrorMapper("id1", "pipe", null, new InferenceTask("task"));
        assertEquals(InferenceState.CANCEL, mapper.invoke(new InferenceCanceled("c")).getState());
        assertEquals(InferenceState.ABORT, mapper.invoke(new AbortException("a")).getState());
        IllegalStateException other = new IllegalStateException("x");
        InferenceResult result = mapper.invoke(other);
        assertEquals(InferenceState.ERROR, result.getState());
        assertSame(other, result.getError());
        assertNull(result.getResult());
        assertEquals("id1", result.getInferenceId());
    }

    @Test
    public void aSuccessfulRunSplitsItsMapIntoResultAndUpload() {
        Inference inference = new Inference("id2");
        inference.success = true;
        InferenceResultMapper<Object, Object> mapper = new InferenceResultMapper<>(inference);
        Map<String, Object> map = new HashMap<>();
        map.put("result", "value");
        map.put("upload", "payload");
        Inference.ResultWithUpload out = (Inference.ResultWithUpload) mapper.apply(new TypeValue(map));
        assertEquals("value", out.result.toString());
        assertEquals("payload", out.upload);

        try {
            mapper.apply(new TypeValue(new HashMap<String, Object>()));
            fail("a map without result or upload is refused");
        } catch (IllegalStateException expected) {
        }

        inference.success = false;
        TypeValue failed = new TypeValue("raw");
        Inference.ResultWithUpload passed = (Inference.ResultWithUpload) mapper.apply(failed);
        assertSame(failed, passed.result);
        assertNull(passed.upload);
    }
}
