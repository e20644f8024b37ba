/*
 * Consumes each successful response and, once per URL path, reports the JSON fields the parsed
 * body does not declare. It needs an ApiResponse2 carrying both raw JSON and a body, and a request
 * path; otherwise it returns without doing anything. The path is recorded in
 * RedundancyFieldCollector.reportedPaths before analysis, so a path is tried at most once, even
 * when its JSON is not an object. An event is published only when the redundant-field count
 * exceeds the configured threshold. The "collect_social_redundancy_field" event carries the path,
 * the comma-joined fields, their count, and the rate of redundant fields among matched plus
 * redundant fields.
 */
package ba3;

import androidx.collection.ArraySet;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import net.sydalor.ApiResponse2;

import java.util.HashSet;
import java.util.Objects;

import io.reactivex.functions.Consumer;

import app.eventbus2.EventHub;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class RedundantFieldConsumer implements Consumer<Object> {
    
    @Nullable
    public Call<Object> retrofitCall;

    public RedundantFieldConsumer(@Nullable Call<Object> call) {
        if (PatchProxy.applyVoidOneRefs(call, this, RedundantFieldConsumer.class, "1")) {
            return;
        }
        
        this.retrofitCall = call;
    }

    @Override
    public void accept(@Nullable Object obj) throws IllegalAccessException {
        if (PatchProxy.applyVoidOneRefs(obj, this, RedundantFieldConsumer.class, "2")) {
            return;
        }
        
        // Other response types, including bare bodies, are ignored.
        if (!(obj instanceof ApiResponse2)) {
            return;
        }
        ApiResponse2 response = (ApiResponse2) obj;

        JsonElement configValue = response.getRawJson();
        if (configValue == null) {
            return;
        }
        Object businessObj = response.getBody();
        if (businessObj == null) {
            return;
        }
        // Unlike NetworkErrorConsumer, a missing path ends processing, because the path is the key
        // for reportedPaths.
        Call<Object> call = this.retrofitCall;
        String path = null;
        if (call != null) {
            Request request = call.request();
            if (request != null) {
                HttpUrl url = request.url();
                if (url != null) {
                    path = url.encodedPath();
                }
            }
        }
        if (path == null) {
            return;
        }

        RedundancyFieldCollector collector = RedundancyFieldCollector.instance;
        Objects.requireNonNull(collector);
        if (PatchProxy.applyVoidThreeRefs(path, configValue, businessObj, collector,
                RedundancyFieldCollector.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(configValue, "json");
        Intrinsics.checkNotNullParameter(businessObj, "businessObj");
        // String and Void bodies have no fields to compare.
        if (businessObj instanceof String || businessObj instanceof Void) {
            return;
        }
        // Each path is collected only once
        HashSet<String> reportedPaths = RedundancyFieldCollector.reportedPaths;
        if (reportedPaths.contains(path)) {
            return;
        }
        // Recorded before the object check, so an array or primitive response also uses up its
        // path.
        reportedPaths.add(path);
        if (!configValue.isJsonObject()) {
            return;
        }
        // Shared across the recursion, so it ends up holding every matched field at every depth.
        MutableIntHolder allFieldsCount = new MutableIntHolder(0);
        JsonObject jsonObject = configValue.getAsJsonObject();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "json.asJsonObject");
        ArraySet<String> redundantFields = collector.collectFields(null, businessObj, jsonObject, allFieldsCount);
        int size = redundantFields.size();
        RedundancyConfig config = RedundancyFieldCollector.redundancyConfig;
        // A null config gives threshold 0, so any non-empty result is reported; with threshold 3,
        // a result needs 4 or more fields.
        if (size <= (config != null ? config.threshold : 0)) {
            return;
        }
        Pair[] params = new Pair[4];
        params[0] = TuplesKt.to("path", path);
        Object joinResult = PatchProxy.applyOneRefs(redundantFields, collector, RedundancyFieldCollector.class, "7");
        String fields;
        if (joinResult != PatchProxyResult.class) {
            fields = (String) joinResult;
        } else {
            // The capacity is only a starting estimate of 14 characters per field; the builder
            // grows as needed.
            StringBuilder builder = new StringBuilder(redundantFields.size() * 14);
            int count = redundantFields.size();
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    builder.append(",");
                }
                builder.append(redundantFields.valueAt(i));
            }
            fields = builder.toString();
            Intrinsics.checkNotNullExpressionValue(fields, "buffer.toString()");
        }
        params[1] = TuplesKt.to("fields", fields);
        params[2] = TuplesKt.to("num", redundantFields.size());
        // For example, 2 redundant fields and 8 matched fields give 2 / (8 + 2) = 0.2; the float
        // cast avoids integer division.
        params[3] = TuplesKt.to("rate", redundantFields.size() * 1.0F / (allFieldsCount.value + redundantFields.size()));
        EventHub.publish$default("collect_social_redundancy_field", MapsKt.mapOf(params), null, null, 12, null);
    }
}
