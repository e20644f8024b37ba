/*
 * MatcherTree creates and fills these nodes in insert and reads them in collectMatches. A node
 * sits at one fieldOrder level: its children are reached by that field's exact value, and its
 * fallback holds matchers that leave the field open.
 */
package app.eventfilter;

import com.kwai.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Node of MatcherTree: matchers at this level, children keyed by field value and a fallback branch.
 */
public final class MatcherNode {

    @NotNull
    public Map<String, MatcherNode> children;

    @NotNull
    public Set<EventMatcher> matchers;

    @Nullable
    public MatcherNode fallback;

    @NotNull
    public final Set<EventMatcher> getMatchers() {
        return this.matchers;
    }

    @NotNull
    public final Map<String, MatcherNode> getChildren() {
        return this.children;
    }

    @Nullable
    public final MatcherNode getFallback() {
        return this.fallback;
    }

    public MatcherNode() {
        if (PatchProxy.applyVoid(this, MatcherNode.class, "1")) {
            return;
        }
        // Insertion-ordered collections keep traversal and collection order stable, following the
        // order in which values and matchers were inserted.
        this.children = new LinkedHashMap();
        this.matchers = new LinkedHashSet();
    }
}
