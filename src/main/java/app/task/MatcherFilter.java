/*
 * A TypedFilter described by a string-to-string match map, an action and a schedule. The
 * constructor gives it type MATCHER, an empty map, the StartStage action and a "once" schedule.
 * equals and hashCode go through a PropertyKey that CacheInit builds from readers for type,
 * matches and action. That key is created lazily on the first getCache call. schedule is not part
 * of that key.
 */
package app.task;

import com.google.gson.annotations.SerializedName;

import com.kuaishou.eve.packageinfo.model.FilterType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.MapsKt;

import properties.PropertyKey;

public final class MatcherFilter implements TypedFilter {

	@SerializedName("type")
	@NotNull
	public final FilterType type;
	@SerializedName("matches")
	@NotNull
	public final Map<String, String> matches;
	@SerializedName("action")
	@NotNull
	public final ActionBase action;
	@SerializedName("schedule")
	@NotNull
	public TaskSpec schedule;
	/**
	 * Holds the Kotlin Lazy whose value, once computed, is returned by every later getCache call.
	 */
	public final Lazy cache;

	@Override
	@NotNull
	public FilterType getType() {
		return type;
	}

	@NotNull
	public final Map<String, String> getMatches() {
		return matches;
	}

	@NotNull
	public final ActionBase getAction() {
		return action;
	}

	@Override
	@NotNull
	public String toString() {
		Object result = PatchProxy.apply(this, MatcherFilter.class, "4");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		// Prints only the match keys. For matches {a=1, b=2} the result is "filter: MATCHER: [a,
		// b]", in the map's key order.
		return "filter: MATCHER: " + matches.keySet();
	}

	@Override
	public int hashCode() {
		Object result = PatchProxy.apply(this, MatcherFilter.class, "3");
		if (result != PatchProxyResult.class) {
			return ((Number) result).intValue();
		}
		// Builds the key on first use if it does not exist yet.
		return getCache().hashValue();
	}

	@Override
	public boolean equals(@Nullable Object other) {
		Object result = PatchProxy.applyOneRefs(other, this, MatcherFilter.class, "2");
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		// other is passed on as is; any handling of null or of a different class happens inside
		// PropertyKey.matches.
		return getCache().matches(other);
	}

	public final PropertyKey<MatcherFilter> getCache() {
		Object result = PatchProxy.apply(this, MatcherFilter.class, "1");
		if (result != PatchProxyResult.class) {
			return (PropertyKey) result;
		}
		// The unchecked cast relies on CacheInit producing a PropertyKey.
		return (PropertyKey) cache.getValue();
	}

	public MatcherFilter() {
		FilterType initialType = FilterType.MATCHER;
		Map<String, String> initialMatches = MapsKt.emptyMap();
		StartStage initialAction = StartStage.INSTANCE;
		TaskSpec initialSchedule = new TaskSpec("once", 0L, Integer.MAX_VALUE, false, 0, 16, null);
		Intrinsics.checkNotNullParameter(initialType, "type");
		Intrinsics.checkNotNullParameter(initialMatches, "matches");
		Intrinsics.checkNotNullParameter(initialAction, "action");
		Intrinsics.checkNotNullParameter(initialSchedule, "schedule");
		type = initialType;
		matches = initialMatches;
		action = initialAction;
		schedule = initialSchedule;
		// Assigned last, so by the time CacheInit reads this filter through the deferred Lazy,
		// every field it uses is already set.
		cache = LazyKt.lazy(new CacheInit(this));
	}
}
