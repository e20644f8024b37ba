package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;
import app.common.util.n0_2;

import pn.KrnDynamicHostView;

/**
 * Builds the object MatcherFilter.getCache() returns, from the matcher plus readers for its type,
 * matches and action.
 */
public final class CacheInit extends n0_2<KrnDynamicHostView<MatcherFilter>> implements rn3.a_2<KrnDynamicHostView<MatcherFilter>> {

	public final MatcherFilter matcher;

	@Override
	@NotNull
	public final KrnDynamicHostView<MatcherFilter> invoke() {
		Object result = PatchProxy.apply(this, CacheInit.class, "1");
		if (result != PatchProxyResult.class) {
			return (KrnDynamicHostView) result;
		}
		// Reader order is type, matches, action; schedule is not among them.
		return new KrnDynamicHostView<>(matcher, TypeRef.INSTANCE, MatchesRef.INSTANCE, ActionRef.INSTANCE);
	}

	public static final class ActionRef extends n0_2<Object> implements rn3.l<MatcherFilter, Object> {

		/**
		 * Each reader is a shared singleton, so one instance serves every MatcherFilter.
		 */
		public static final ActionRef INSTANCE = new ActionRef();

		@Override
		@Nullable
		public final Object invoke(@NotNull MatcherFilter receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, ActionRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			l0_2.p(receiver, "$receiver");
			return receiver.getAction();
		}

		public ActionRef() {
			super(1);
		}
	}

	public static final class MatchesRef extends n0_2<Object> implements rn3.l<MatcherFilter, Object> {

		public static final MatchesRef INSTANCE = new MatchesRef();

		@Override
		@Nullable
		public final Object invoke(@NotNull MatcherFilter receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, MatchesRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			l0_2.p(receiver, "$receiver");
			return receiver.getMatches();
		}

		public MatchesRef() {
			super(1);
		}
	}

	public static final class TypeRef extends n0_2<Object> implements rn3.l<MatcherFilter, Object> {

		public static final TypeRef INSTANCE = new TypeRef();

		@Override
		@Nullable
		public final Object invoke(@NotNull MatcherFilter receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, TypeRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			l0_2.p(receiver, "$receiver");
			return receiver.type;
		}

		public TypeRef() {
			super(1);
		}
	}

	/**
	 * matcher is the instance whose constructor is still running; MatcherFilter passes it after
	 * setting its other fields.
	 */
	public CacheInit(MatcherFilter matcher) {
		super(0);
		this.matcher = matcher;
	}
}
