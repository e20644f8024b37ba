/*
 * Indexes event matchers by the values of an ordered list of fields, so an event is only checked
 * against matchers whose indexed fields can fit it. insert walks fieldOrder, taking a child edge
 * for each field the matcher fixes and a fallback edge for one it leaves open, and marks every
 * ordered field as ignored in the matcher because the path already tests it. collectMatches walks
 * the same levels for an event through both edges, and removeByTask prunes one task's matchers
 * from the whole tree.
 */
package app.eventfilter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import eve.task.InferenceTask;


/* Tree of matchers keyed by field values in fieldOrder, with fallback branches */
public final class MatcherTree {

    @NotNull
    public final MatcherNode root;
    public final List<String> fieldOrder;
    /**
     * Set form of fieldOrder, given to every inserted matcher as its ignore fields.
     */
    public final Set<String> fieldOrderSet;

    public final void insert(@NotNull EventMatcher matcher) {
        if (PatchProxy.applyVoidOneRefs(matcher, this, MatcherTree.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(matcher, "matcher");
        // Keys the matcher still has to place; each field used for a child edge is removed.
        Set<String> remains = new HashSet<>(matcher.getFilter().getMatches().keySet());
        MatcherNode matcherNode = root;
        for (String key : this.fieldOrder) {
            if (remains.remove(key)) {
                Map<String, MatcherNode> dataMap = matcherNode.getChildren();
                String value = matcher.getFilter().getMatches().get(key);
                Intrinsics.checkNotNull(value);
                String value2 = value;
                MatcherNode matcherNode2 = dataMap.get(value2);
                if (matcherNode2 == null) {
                    matcherNode2 = new MatcherNode();
                    dataMap.put(value2, matcherNode2);
                }
                matcherNode = matcherNode2;
            } else {
                Set<String> remains2 = remains;
                // If no keys remain, or none that a later level indexes, the matcher is attached
                // at the current node.
                if (!remains2.isEmpty()) {
                    Iterable<String> iterable = this.fieldOrder;
                    boolean hasAnyMissing;
                    Object proxy = PatchProxy.applyTwoRefs(remains2, iterable, null, OrReduceMarker.class, "1");
                    if (proxy != PatchProxyResult.class) {
                        hasAnyMissing = (Boolean) proxy;
                    } else {
                        // Whether any field of fieldOrder is still among the remaining keys
                        ArrayList<Boolean> mappedTo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (String field : iterable) {
                            mappedTo.add(Boolean.valueOf(remains2.contains(field)));
                        }
                        Iterator<Boolean> it = mappedTo.iterator();
                        // The list is never empty here because fieldOrder holds at least the
                        // current key, so this throw cannot fire.
                        if (!it.hasNext()) {
                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                        }
                        boolean accumulator = it.next();
                        while (it.hasNext()) {
                            boolean next = it.next();
                            accumulator = accumulator || next;
                        }
                        hasAnyMissing = accumulator;
                    }
                    // A later level still indexes one of this matcher's keys, so it skips this
                    // level through the fallback, which is created on first use.
                    if (hasAnyMissing) {
                        MatcherNode matcherNode3 = matcherNode.getFallback();
                        if (matcherNode3 == null) {
                            matcherNode3 = new MatcherNode();
                            matcherNode.fallback = matcherNode3;
                        }
                        matcherNode = matcherNode3;
                        continue;
                    }
                }
                // Example: fieldOrder [a, b, c] and matches {b: x, d: y}. a is open while b
                // remains, so the root fallback is taken; b takes child x; at c only d remains,
                // which no level indexes, so the matcher lands on root.fallback.children[x] and
                // checks only d itself.
                matcher.setIgnoreFields(this.fieldOrderSet);
                matcherNode.getMatchers().add(matcher);
                return;
            }
        }
        // Every fieldOrder level was consumed, so the matcher sits at full depth.
        matcher.setIgnoreFields(this.fieldOrderSet);
        matcherNode.getMatchers().add(matcher);
    }

    public MatcherTree(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "fieldOrder");
        this.fieldOrder = list;
        this.root = new MatcherNode();
        this.fieldOrderSet = CollectionsKt.toSet(list);
    }

    /**
     * Removes, from this node and every node below it, matchers whose task is the same instance as
     * inferenceTask; nodes left empty stay in the tree.
     */
    public final void removeByTask(InferenceTask inferenceTask, MatcherNode matcherNode) {
        if (PatchProxy.applyVoidTwoRefs(inferenceTask, matcherNode, this, MatcherTree.class, "5")) {
            return;
        }
        Iterator<EventMatcher> it = matcherNode.getMatchers().iterator();
        while (it.hasNext()) {
            if (it.next().getTask() == inferenceTask) {
                it.remove();
            }
        }
        Iterator it2 = matcherNode.getChildren().values().iterator();
        while (it2.hasNext()) {
            removeByTask(inferenceTask, (MatcherNode) it2.next());
        }
        MatcherNode matcherNode2 = matcherNode.getFallback();
        if (matcherNode2 != null) {
            removeByTask(inferenceTask, matcherNode2);
        }
    }

    /* Collects the matchers on every path that fits the given event fields */
    public final void collectMatches(Map<String, String> map, int depth, MatcherNode matcherNode, List<EventMatcher> list) {
        // Call with depth 0 and the root; the list gathers candidates, each of which still needs
        // its own process call to test fields outside fieldOrder.
        if (!(PatchProxy.isSupport(MatcherTree.class) && PatchProxy.applyVoidFourRefs(map, depth, matcherNode, list, this, MatcherTree.class, "2"))) {
            list.addAll(matcherNode.getMatchers());
            // depth is the fieldOrder index tested at this node, and both branches below advance
            // it by one, so levels stay aligned with insert.
            if (depth < this.fieldOrder.size()) {
                /* Resolve the matched value by the field name */
                String fieldValue = map.get(this.fieldOrder.get(depth));
                // An event lacking the field yields null, and insert never stores a null key, so
                // only the fallback is followed then.
                if (matcherNode.getChildren().get(fieldValue) != null) {
                    MatcherNode matcherNode2 = matcherNode.getChildren().get(fieldValue);
                    Intrinsics.checkNotNull(matcherNode2);
                    collectMatches(map, depth + 1, matcherNode2, list);
                }
                // The fallback is followed as well, since its matchers leave this field open and
                // fit any value.
                if (matcherNode.getFallback() != null) {
                    MatcherNode matcherNode3 = matcherNode.getFallback();
                    Intrinsics.checkNotNull(matcherNode3);
                    collectMatches(map, depth + 1, matcherNode3, list);
                }
            }
        }
    }
}
