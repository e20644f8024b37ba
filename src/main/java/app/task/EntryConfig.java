package app.task;

import com.kuaishou.eve.packageinfo.model.ResourceType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;
import app.common.util.n0_2;

/**
 * Configuration with an entry string and a resource type; resource defaults to CPU when the
 * constructor body runs.
 */
public class EntryConfig extends CodeHolder {

	@ag.c_2("entry")
	@NotNull
	public String entry;
	@ag.c_2("resource")
	@NotNull
	public ResourceType resource;

	@NotNull
	public final String getEntry() {
		// Any result other than PatchProxyResult.class from the patch hook replaces the field
		// value.
		Object result = PatchProxy.apply(this, EntryConfig.class, "1");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		String entry = this.entry;
		if (entry == null) {
			l0_2.S("entry");
		}

		return entry;
	}

	public final void setEntry(@NotNull String entry) {
		if (PatchProxy.applyVoidOneRefs(entry, this, EntryConfig.class, "2")) {
			return;
		}
		l0_2.p(entry, "<set-?>");
		this.entry = entry;
	}

	@NotNull
	public final ResourceType getResource() {
		return resource;
	}

	@Override
	@NotNull
	public rn3.l[] getProperties() {
		// MatchesRef reads getCode(), not a matches map; all three readers cast the receiver to
		// EntryConfig.
		return new rn3.l[]{MatchesRef.INSTANCE, EntryRef.INSTANCE, ResourceRef.INSTANCE};
	}

	public static final class ResourceRef extends n0_2<Object> implements rn3.l<CodeHolder, Object> {

		public static final ResourceRef INSTANCE = new ResourceRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, ResourceRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			l0_2.p(receiver, "$receiver");
			// Throws ClassCastException for a CodeHolder that is not an EntryConfig.
			return ((EntryConfig) receiver).getResource();
		}

		public ResourceRef() {
			super(1);
		}
	}

	public static final class EntryRef extends n0_2<Object> implements rn3.l<CodeHolder, Object> {

		public static final EntryRef INSTANCE = new EntryRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, EntryRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			l0_2.p(receiver, "$receiver");
			return ((EntryConfig) receiver).getEntry();
		}

		public EntryRef() {
			super(1);
		}
	}

	public static final class MatchesRef extends n0_2<Object> implements rn3.l<CodeHolder, Object> {

		public static final MatchesRef INSTANCE = new MatchesRef();

		@Override
		@NotNull
		public final Object invoke(@NotNull CodeHolder receiver) {
			Object result = PatchProxy.applyOneRefs(receiver, this, MatchesRef.class, "1");
			if (result != PatchProxyResult.class) {
				return result;
			}
			l0_2.p(receiver, "$receiver");
			return ((EntryConfig) receiver).getCode();
		}

		public MatchesRef() {
			super(1);
		}
	}

	public EntryConfig() {
		// When the hook reports true, the CPU default below is not assigned and resource stays
		// null.
		if (PatchProxy.applyVoid(this, EntryConfig.class, "4")) {
			return;
		}
		resource = ResourceType.CPU;
	}
}
