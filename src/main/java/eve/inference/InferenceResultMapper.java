/*
 * An Rx Function that turns a pipeline's TypeValue output into an Inference.ResultWithUpload. If
 * the inference did not succeed, the whole value is passed on as the result with no upload part.
 * On success the value must be a non-null map holding "result" or "upload", which is split into a
 * result TypeValue and a raw upload object. Three PatchProxy hooks, on this mapper, on the
 * Inference and on the ProcessorPerfMap entry, can each supply the answer instead.
 */
package eve.inference;

import app.lua.TypeValue;
import app.eve.monitor.ProcessorPerfMap;

import com.kwai.eve.typevalue.Type;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.inference.Inference;

import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class InferenceResultMapper<T, R> implements Function {
    public final Inference inference;

    public InferenceResultMapper(Inference inference) {
        this.inference = inference;
    }

    @Override // km3.o_2
    public Object apply(Object obj) {
        TypeValue typeValue = (TypeValue) obj;
        Object apply = PatchProxy.applyOneRefs(typeValue, this, InferenceResultMapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Inference.ResultWithUpload) apply;
        }
        Intrinsics.checkNotNullParameter(typeValue, "it");
        Inference inference = this.inference;
        Objects.requireNonNull(inference);
        // This hook is keyed on Inference with this inference as receiver; a non-sentinel value is
        // returned unchanged.
        Object applyOneRefs = PatchProxy.applyOneRefs(typeValue, inference, Inference.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Inference.ResultWithUpload) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(typeValue, "inferenceResult");
        // On the failure path the value is kept as is, with upload null.
        if (!inference.isSuccess()) {
            return new Inference.ResultWithUpload(typeValue, null);
        }
        ProcessorPerfMap.Entry entry = ProcessorPerfMap.INSTANCE;
        Objects.requireNonNull(entry);
        // A patched entry can supply the result/upload pair directly, which skips every map check
        // below.
        Object applyOneRefs2 = PatchProxy.applyOneRefs(typeValue, entry, ProcessorPerfMap.Entry.class, "1");
        Pair pair;
        if (applyOneRefs2 != PatchProxyResult.class) {
            pair = (Pair) applyOneRefs2;
        } else {
            Intrinsics.checkNotNullParameter(typeValue, "value");
            // Any non-map success value is rejected with IllegalStateException.
            if (typeValue.getType() != Type.Map) {
                throw new IllegalStateException("Single Pipeline Success but result is not map");
            }
            Map map = typeValue.toMap();
            if (map != null) {
                // Either key is enough, and a missing key reads as null. For example, {"result":
                // 5} gives a result wrapping 5 and a null upload.
                if (map.containsKey("result") || map.containsKey("upload")) {
                    pair = new Pair(new TypeValue(map.get("result")), map.get("upload"));
                } else {
                    throw new IllegalStateException("lua pipe return a unEmpty value, but [result] and [upload] are all empty");
                }
            } else {
                throw new IllegalStateException("Single Pipeline Success but result map is null");
            }
        }
        return new Inference.ResultWithUpload((TypeValue) pair.getFirst(), pair.getSecond());
    }
}
