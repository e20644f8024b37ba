/*
 * Decides whether one event satisfies a matcher filter's field equalities and, if so, yields that
 * filter's action. MatcherTree calls setIgnoreFields before use with the fields its tree path
 * already tests. On the first process call the remaining expected fields are cached, and each
 * event is then turned into a string field map by the event converter and compared against them.
 */
package app.eventfilter;

import analytics.event.EventConverter;
import app.lua.TypeValue;
import app.task.ActionBase;
import app.task.MatcherFilter;
import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import eve.inference2.TaskStore;
import eve.task.InferenceTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventMatcher extends BaseFilter {

    /**
     * Expected field values minus ignoreFields, built once on the first process call;
     * setIgnoreFields called after that does not rebuild it.
     */
    public Map<String, String> matches;

    public Set<String> ignoreFields;
    @NotNull
    public final MatcherFilter filter;
    @NotNull
    public final InferenceTask task;
    @NotNull
    public final EventConverter eventConverter;

    @NotNull
    public MatcherFilter getFilter() {
        return this.filter;
    }

    @NotNull
    public final InferenceTask getTask() {
        return task;
    }

    public final void setIgnoreFields(@NotNull Set<String> set) {
        if (PatchProxy.applyVoidOneRefs(set, this, EventMatcher.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.ignoreFields = set;
    }

    @Override
    @Nullable
    public ActionBase process(@NotNull TypeValue typeValue, @NotNull TaskStore taskStore) {
        Object proxy = PatchProxy.applyTwoRefs(typeValue, taskStore, this, EventMatcher.class, "5");
        if (proxy != PatchProxyResult.class) {
            return (ActionBase) proxy;
        }
        Intrinsics.checkNotNullParameter(typeValue, "i");
        Intrinsics.checkNotNullParameter(taskStore, "context");
        GeneratedMessageLite proto = typeValue.toProto();
        // The input must convert to a proto; a null result throws here.
        Intrinsics.checkNotNull(proto);
        if (this.matches == null) {
            Map<String, String> filtered = new LinkedHashMap();
            for (Map.Entry<String, String> entry : getFilter().getMatches().entrySet()) {
                Set<String> set = this.ignoreFields;
                // ignoreFields must be set before the first process call, otherwise this throws.
                if (set == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ignoreFields");
                }
                if (!set.contains(entry.getKey())) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            this.matches = filtered;
        }
        Map<String, String> asMap = this.eventConverter.toStringFields(proto);
        Map<String, String> map = this.matches;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("matches");
        }
        Iterable<Map.Entry<String, String>> iterable = map.entrySet();
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Map.Entry<String, String> entry : iterable) {
            // A field absent from the event gives null, which does not equal a non-null expected
            // value, so that field fails.
            destination.add(Boolean.valueOf(Intrinsics.areEqual(asMap.get(entry.getKey()), entry.getValue())));
        }
        boolean bl = true;
        for (Object next : destination) {
            final boolean booleanValue = (Boolean) next;
            bl = bl && booleanValue;
        }
        // Every remaining field must match, and with no remaining fields the action is returned.
        // Example: matches {page: home, type: tap} with ignoreFields {type} leaves {page: home},
        // so an event whose page field is home returns the action and any other page returns null.
        return bl ? getFilter().getAction() : null;
    }

    public EventMatcher(@NotNull MatcherFilter filter, @NotNull InferenceTask task, @NotNull EventConverter eventConverter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(eventConverter, "eventConverter");
        this.filter = filter;
        this.task = task;
        this.eventConverter = eventConverter;
    }
}
