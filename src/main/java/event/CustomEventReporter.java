/*
 * Packs a key/value pair into a CustomEvent message and hands it to the shared EveManagerWrapper
 * state, which runs two scheduled actions on it in a fixed order.
 */
package event;

import com.kuaishou.eve.kit.api.init.Op;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.proto.CustomEvent;

import org.jetbrains.annotations.NotNull;

import eve.wrapper.EveManagerWrapper;
import eve.wrapper.PendingInstanceDelegate;
import eve.wrapper.ScheduledEventPost;
import eve.wrapper.ScheduledEventSend;
import kotlin.jvm.JvmStatic;

public final class CustomEventReporter {

	public static final CustomEventReporter INSTANCE = new CustomEventReporter();

	@JvmStatic
	public static final void reportCustomEvent(@NotNull String key, @NotNull String value) {
		// When the patch hook returns true, the call was handled there, so no event is built.
		if (PatchProxy.applyVoidTwoRefs(key, value, null, CustomEventReporter.class, "1")) {
			return;
		}

		EveManagerWrapper eveManagerWrapper = EveManagerWrapper.INSTANCE;
		CustomEvent.Builder newBuilder = CustomEvent.newBuilder();
		newBuilder.setCustomKey(key);
		newBuilder.setCustomValue(value);
		CustomEvent build = newBuilder.build();

		// A second patch hook is keyed on the wrapper; when it returns true, neither scheduled
		// action runs.
		if (!PatchProxy.applyVoidOneRefs(build, eveManagerWrapper, EveManagerWrapper.class,
				"21")) {
			PendingInstanceDelegate pendingActionQueue = EveManagerWrapper.state;
			pendingActionQueue.execute(Op.POSITIVE,
					"save-feature-center-event",
					new ScheduledEventPost(build));
			pendingActionQueue.execute(Op.DISCARD_NOT_READY, "", new ScheduledEventSend(build));
		}
	}

}
