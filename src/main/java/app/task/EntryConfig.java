/*
 * Gson-mapped base holding an entry string, a ResourceType that defaults to CPU, and an optional
 * name, on top of CodeHolder. getProperties exposes readers for code, entry and resource. Each
 * reader casts its CodeHolder receiver to EntryConfig. Subclasses replace that array with their
 * own readers. entry has no default, so getEntry throws until deserialization or setEntry has
 * filled it.
 */
package app.task;

import kotlin.jvm.functions.Function1;

import com.google.gson.annotations.SerializedName;

import com.kuaishou.eve.packageinfo.model.ResourceType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class EntryConfig extends CodeHolder {

	/**
	 * While this is null, getEntry raises Kotlin's uninitialized-property exception rather than
	 * returning null.
	 */
	@SerializedName("entry")
	@NotNull
	public String entry;
	@SerializedName("resource")
	@NotNull
	public ResourceType resource;
	/**
	 * Has no default, no check and no property reader; getName returns null when the JSON omits
	 * it.
	 */
	@SerializedName("name")
	public String name;

	public final String getName() {
		return name;
	}

	@NotNull
	public final String getEntry() {
		Object result = PatchProxy.apply(this, EntryConfig.class, "1");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		// The local copy keeps the null check and the returned value consistent.
		String entry = this.entry;
		if (entry == null) {
			Intrinsics.throwUninitializedPropertyAccessException("entry");
		}

		return entry;
	}

	public final void setEntry(@NotNull String entry) {
		if (PatchProxy.applyVoidOneRefs(entry, this, EntryConfig.class, "2")) {
			return;
		}
		// Null is refused here, which keeps entry non-null once it has been assigned.
		Intrinsics.checkNotNullParameter(entry, "<set-?>");
		this.entry = entry;
	}

	@NotNull
	public final ResourceType getResource() {
		return resource;
	}

	@Override
	@NotNull
	public Function1[] getProperties() {
		// Readers are ordered code, entry, resource; name is not exposed.
		return new Function1[]{MatchesRef.INSTANCE, EntryRef.INSTANCE, ResourceRef.INSTANCE};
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
			// A receiver that is not an EntryConfig fails this cast with ClassCastException.
			return ((EntryConfig) receiver).getResource();
		}

		public ResourceRef() {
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
			return ((EntryConfig) receiver).getEntry();
		}

		public EntryRef() {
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
			return ((EntryConfig) receiver).getCode();
		}

		public MatchesRef() {
			super(1);
		}
	}

	/**
	 * CPU remains the resource when the JSON has no resource key, since Gson only writes the keys
	 * present.
	 */
	public EntryConfig() {
		if (PatchProxy.applyVoid(this, EntryConfig.class, "4")) {
			return;
		}
		resource = ResourceType.CPU;
	}
}
