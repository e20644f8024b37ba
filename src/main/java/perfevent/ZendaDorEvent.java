package perfevent;

import java.util.HashMap;

import krncontext.KrnContext;

/**
 * A KRN custom event's extra info tied to the page it came from: the page's bundle and component,
 * the event's own extra info, and what the reporter adds with put.
 */
public final class ZendaDorEvent extends HashMap<String, Object> {
    public ZendaDorEvent(KrnContext context, Object extraInfo) {
        put("bundleId", context.getBundleId());
        put("bundleVersion", context.getBundleVersion());
        put("componentName", context.getComponentName());
        put("extraInfo", extraInfo);
    }
}
