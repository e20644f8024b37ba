/*
 * Consumer that BraveVikHolder subscribes to PrivacyPermissionAgreeEvent on RxBus; it forwards
 * each event to BraveVikHolder.onPrivacyPermissionAgreeEvent unless PatchProxy handles it first.
 */
package app.bravevik;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;

import app.rx.Consumer2;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyEventConsumer<T> implements Consumer2 {

    public static final PrivacyEventConsumer INSTANCE = new PrivacyEventConsumer<>();

    @Override
    public void accept(Object o) {
        // The cast comes before any check, so a non-event object fails with ClassCastException.
        PrivacyPermissionAgreeEvent event = (PrivacyPermissionAgreeEvent) o;
        // Unless the proxy handles the event, a null event fails checkNotNullParameter before it
        // reaches BraveVikHolder.
        if (!PatchProxy.applyVoidOneRefs(event, this, PrivacyEventConsumer.class, "1")) {
            Intrinsics.checkNotNullParameter(event, "event");
            BraveVikHolder.INSTANCE.onPrivacyPermissionAgreeEvent(event);
        }
    }
}
