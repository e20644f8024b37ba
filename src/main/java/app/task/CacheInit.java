/*
 * Builds the PropertyKey that MatcherFilter uses for equals and hashCode, through its hashValue
 * and matches methods. invoke hands PropertyKey the filter and three property readers: the
 * filter's type, its matches map and its action. The schedule field is not among them. Each reader
 * is a stateless singleton that null-checks its receiver and reads one value. MatcherFilter wraps
 * this function in a Kotlin Lazy, so invoke runs once, on the first getCache call, and the result
 * is reused.
 */
package app.task;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import properties.PropertyKey;

public final class CacheInit extends Lambda<PropertyKey<MatcherFilter>> implements Function0<PropertyKey<MatcherFilter>> {

	/**
	 * Holds the owning MatcherFilter. It is passed as this from the last step of that filter's
	 * constructor, so the filter's fields are already assigned by the time invoke reads them.
	 */
	public final MatcherFilter matcher;

	@Override
	@NotNull
	public final PropertyKey<MatcherFilter> invoke() {
		// If the patch proxy returns anything other than the PatchProxyResult.class sentinel, that
		// value becomes the key and no key is built here.
		Object result = PatchProxy.apply(this, CacheInit.class, "1");
		if (result != PatchProxyResult.class) {
			return (PropertyKey) result;
		}
		// Readers are passed in the order type, matches, action, and the same singleton instances
		// are reused for every key.
		return new PropertyKey<>(matcher, TypeRef.INSTANCE, MatchesRef.INSTANCE, ActionRef.INSTANCE);
	}

	public static final class ActionRef extends Lambda<Object> implements Function1<MatcherFilter, Object> {

		public static final ActionRef INSTANCE = new ActionRef();

		@Override
		@Nullable
		public final Object invoke(@NotNull MatcherFilter receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, ActionRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			// Throws Kotlin's null-parameter exception before any field is read.
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			return receiver.getAction();
		}

		public ActionRef() {
			super(1);
		}
	}

	public static final class MatchesRef extends Lambda<Object> implements Function1<MatcherFilter, Object> {

		public static final MatchesRef INSTANCE = new MatchesRef();

		@Override
		@Nullable
		public final Object invoke(@NotNull MatcherFilter receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, MatchesRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			return receiver.getMatches();
		}

		public MatchesRef() {
			super(1);
		}
	}

	public static final class TypeRef extends Lambda<Object> implements Function1<MatcherFilter, Object> {

		public static final TypeRef INSTANCE = new TypeRef();

		@Override
		@Nullable
		public final Object invoke(@NotNull MatcherFilter receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, TypeRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			// Reads the final field directly; getType would return the same value.
			return receiver.type;
		}

		public TypeRef() {
			super(1);
		}
	}

	public CacheInit(MatcherFilter matcher) {
		super(0);
		this.matcher = matcher;
	}
}
