/*
 * Lazy initializer for BraveVikHolder's event index config, a map from event type name to an
 * ordered list of field names. It reads the "eveBraveVikBaseEventIndexConfig" switch, with
 * EventIndexConfigType keeping the full generic type for parsing, unless PatchProxy supplies a
 * non-sentinel result first. Because the delegate caches the first result, a later change to the
 * switch is not picked up through BraveVikHolder's getter.
 */
package app.bravevik;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class EventIndexConfigSupplier implements Function0 {

    public static final EventIndexConfigSupplier INSTANCE = new EventIndexConfigSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "12");
        Map map;
        if (result != PatchProxyResult.class) {
            map = (Map) result;
        } else {
            // The switch value is parsed as Map<String, List<String>>. The inline map is the
            // fallback, listing the field names for each of five event types. This supplier backs
            // the eventIndexConfig delegate in BraveVikHolder.
            map = SwitchConfig.getInstance().getValue("eveBraveVikBaseEventIndexConfig", (new EventIndexConfigType()).getType(), MapsKt.mapOf(TuplesKt.to("ShowEvent", CollectionsKt.listOf(new String[]{"SHOW_page", "SHOW_enter_timestamp", "SHOW_leave_timestamp"})), TuplesKt.to("ClickEvent", CollectionsKt.listOf(new String[]{"CLICK_page", "CLICK_action", "CLICK_timestamp"})), TuplesKt.to("PlayEvent", CollectionsKt.listOf(new String[]{"PLAY_page", "PLAY_timestamp"})), TuplesKt.to("PageEvent", CollectionsKt.listOf(new String[]{"PAGE_page", "PAGE_action", "PAGE_timestamp"})), TuplesKt.to("AFKEvent", CollectionsKt.listOf(new String[]{"AFK_action", "AFK_timestamp", "AFK_date", "AFK_level"}))));
            // onMethodExit is reached only on this built-in path, after the switch read returns.
            PatchProxy.onMethodExit(BraveVikHolder.class, "12");
        }
        return map;
    }
}
