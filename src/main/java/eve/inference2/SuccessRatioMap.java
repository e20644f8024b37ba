/*
 * Builds the task-id-to-success-ratio map that SdkPerfUploadRatio keeps in its successRatios lazy
 * value and reads in getSuccessRatio. The owner's customRatio list is copied in order, one entry
 * per element, unless PatchProxy returns a replacement map first.
 */
package eve.inference2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class SuccessRatioMap extends Lambda<Map<String, ? extends Float>> implements Function0<Map<String, ? extends Float>> {

    public final SdkPerfUploadRatio owner;

    public SuccessRatioMap(SdkPerfUploadRatio sdkPerfUploadRatio) {
        super(0);
        this.owner = sdkPerfUploadRatio;
    }


    @Override
    @NotNull
    public final Map<String, Float> invoke() {
        Object apply = PatchProxy.apply(this, SuccessRatioMap.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        Iterable iterable = owner.getCustomRatio();
        // The starting capacity follows the list size but is never below 16, so small lists still
        // get a default-sized table.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
        for (CustomUploadRatio obj : (Iterable<CustomUploadRatio>) iterable) {
            Pair<String, Float> pair = TuplesKt.to(obj.getTaskId(), obj.getSuccessRatio());
            // A repeated task id keeps its first insertion position but takes the later entry's
            // success ratio.
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }
}
