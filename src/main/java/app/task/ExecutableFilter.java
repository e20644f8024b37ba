/*
 * A ConfiguredFilter that also carries a FilterType, which is EXECUTABLE when the no-argument
 * constructor is used. getProperties narrows the parent's readers to type, code, path and entry,
 * dropping id, the upload flag and resource. toString shows the path instead of the id, so it does
 * not need id to be set. Every reader casts its CodeHolder receiver to ExecutableFilter.
 */
package app.task;

import kotlin.jvm.functions.Function1;

import com.google.gson.annotations.SerializedName;

import com.kuaishou.eve.packageinfo.model.FilterType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecutableFilter extends ConfiguredFilter implements TypedFilter {

	/**
	 * Although final, Gson writes it by reflection when the JSON has a type key; otherwise the
	 * constructor's value stays.
	 */
	@SerializedName("type")
	@NotNull
	public final FilterType type;

	@Override
	@NotNull
	public FilterType getType() {
		return type;
	}

	@Override
	@NotNull
	public Function1[] getProperties() {
		// This array replaces ConfiguredFilter's six readers rather than adding to them, so
		// consumers see only these four, in this order.
		return new Function1[]{TypeRef.INSTANCE, MatchesRef.INSTANCE, PathRef.INSTANCE, EntryRef.INSTANCE};
	}

	public static final class EntryRef extends Lambda<Object> implements Function1<CodeHolder, Object> {

		public static final EntryRef INSTANCE = new EntryRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, EntryRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			return ((ExecutableFilter) receiver).getEntry();
		}

		public EntryRef() {
			super(1);
		}
	}

	public static final class PathRef extends Lambda<Object> implements Function1<CodeHolder, Object> {

		public static final PathRef INSTANCE = new PathRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, PathRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			return ((ExecutableFilter) receiver).getPath();
		}

		public PathRef() {
			super(1);
		}
	}

	public static final class MatchesRef extends Lambda<Object> implements Function1<CodeHolder, Object> {

		public static final MatchesRef INSTANCE = new MatchesRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, MatchesRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			return ((ExecutableFilter) receiver).getCode();
		}

		public MatchesRef() {
			super(1);
		}
	}

	public static final class TypeRef extends Lambda<Object> implements Function1<CodeHolder, Object> {

		public static final TypeRef INSTANCE = new TypeRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, TypeRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			// Reads the field directly; getType returns the same value.
			return ((ExecutableFilter) receiver).type;
		}

		public TypeRef() {
			super(1);
		}
	}

	@Override
	@NotNull
	public String toString() {
		Object result = PatchProxy.apply(this, ExecutableFilter.class, "1");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		// For code X, entry E and path P this yields "filter: X: E@P". getEntry still throws if
		// entry is unset.
		return "filter: " + this.getCode() + ": " + this.getEntry() + "@" + this.getPath();
	}

	public ExecutableFilter(@NotNull FilterType type) {
		// The parent chain runs first, so path is empty and resource is CPU before type is
		// assigned.
		super();
		Intrinsics.checkNotNullParameter(type, "type");
		this.type = type;
	}

	public ExecutableFilter() {
		// Used when no type is supplied, including by Gson through the no-argument constructor.
		this(FilterType.EXECUTABLE);
	}
}
