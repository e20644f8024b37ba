/*
 * Gson-mapped filter configuration that adds a resource id, a path and a result-upload switch to
 * EntryConfig. getProperties returns six readers that take any CodeHolder and cast it to
 * ConfiguredFilter, so they only work on this class and its subclasses. The readers return the id,
 * the code, the path, the entry, the upload flag and the resource. id and the inherited entry have
 * no defaults and must come from JSON or a setter before they are read. path starts empty.
 */
package app.task;

import kotlin.jvm.functions.Function1;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ConfiguredFilter extends EntryConfig {

	/**
	 * Starts null. getId and toString throw Kotlin's uninitialized-property exception until Gson
	 * or setId fills it.
	 */
	@SerializedName("resourceId")
	@NotNull
	public String id;
	/**
	 * The constructor's empty string stays in place when the JSON has no path key, because Gson
	 * only overwrites fields it finds.
	 */
	@SerializedName("path")
	@NotNull
	public String path;
	/**
	 * Stays false unless the JSON sets it.
	 */
	@SerializedName("resultUploadDisabled")
	public boolean resultUploadDisabled;

	@NotNull
	public final String getId() {
		Object result = PatchProxy.apply(this, ConfiguredFilter.class, "2");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		// Reads the field into a local so the null check and the return see the same reference.
		String id = this.id;
		if (id == null) {
			Intrinsics.throwUninitializedPropertyAccessException("id");
		}

		return id;
	}

	public final void setId(@NotNull String id) {
		if (PatchProxy.applyVoidOneRefs(id, this, ConfiguredFilter.class, "3")) {
			return;
		}
		// A null argument is rejected before the field is touched, so an id once set cannot be
		// cleared through this setter.
		Intrinsics.checkNotNullParameter(id, "<set-?>");
		this.id = id;
	}

	@NotNull
	public final String getPath() {
		return path;
	}

	public final void setPath(@NotNull String path) {
		if (PatchProxy.applyVoidOneRefs(path, this, ConfiguredFilter.class, "1")) {
			return;
		}
		Intrinsics.checkNotNullParameter(path, "<set-?>");
		this.path = path;
	}

	public final boolean isResultUploadDisabled() {
		return resultUploadDisabled;
	}

	@Override
	@NotNull
	public String toString() {
		Object result = PatchProxy.apply(this, ConfiguredFilter.class, "4");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		// Appends code, ": ", entry, '@', then id. For code X, entry E and id R the result is "X:
		// E@R". getEntry throws first if entry is still unset.
		StringBuilder builder = (new StringBuilder()).append(this.getCode()).append(": ").append(this.getEntry()).append('@');
		String id = this.id;
		if (id == null) {
			Intrinsics.throwUninitializedPropertyAccessException("id");
		}

		return builder.append(id).toString();
	}

	@Override
	@NotNull
	public Function1[] getProperties() {
		// Replaces EntryConfig's three readers. Consumers that walk this array see them in the
		// order id, code, path, entry, upload flag, resource.
		return new Function1[]{IdRef.INSTANCE, MatchesRef.INSTANCE, PathRef.INSTANCE, EntryRef.INSTANCE, UploadDisabledRef.INSTANCE, ResourceRef.INSTANCE};
	}

	public static final class ResourceRef extends Lambda<Object> implements Function1<CodeHolder, Object> {

		public static final ResourceRef INSTANCE = new ResourceRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, ResourceRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			// The cast throws ClassCastException for a CodeHolder that is not a ConfiguredFilter.
			return ((ConfiguredFilter) receiver).getResource();
		}

		public ResourceRef() {
			super(1);
		}
	}

	public static final class UploadDisabledRef extends Lambda<Object> implements Function1<CodeHolder, Object> {

		public static final UploadDisabledRef INSTANCE = new UploadDisabledRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, UploadDisabledRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			// The boolean is boxed to Boolean to fit the Object return type.
			return ((ConfiguredFilter) receiver).isResultUploadDisabled();
		}

		public UploadDisabledRef() {
			super(1);
		}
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
			return ((ConfiguredFilter) receiver).getEntry();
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
			return ((ConfiguredFilter) receiver).getPath();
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
			// Returns getCode, inherited from CodeHolder, not a map.
			return ((ConfiguredFilter) receiver).getCode();
		}

		public MatchesRef() {
			super(1);
		}
	}

	public static final class IdRef extends Lambda<Object> implements Function1<CodeHolder, Object> {

		public static final IdRef INSTANCE = new IdRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, IdRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
			return ((ConfiguredFilter) receiver).getId();
		}

		public IdRef() {
			super(1);
		}
	}

	/**
	 * EntryConfig's constructor runs first and sets resource to CPU. This constructor then sets
	 * only path, so entry and id stay unset.
	 */
	public ConfiguredFilter() {
		if (PatchProxy.applyVoid(this, ConfiguredFilter.class, "5")) {
			return;
		}
		path = "";
	}
}
