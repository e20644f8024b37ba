/*
 * Accessor bound to one LiveFeatureFlags target that reads and writes its multiTabStyle flag;
 * LiveFeatureProvider registers it under LIVE_IS_MULTI_TAB_STYLE.
 */
package live.audience;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class MultiTabStyleAccessor extends Accessor {
    public final LiveFeatureProvider owner;
    public final LiveFeatureFlags target;

    public MultiTabStyleAccessor(LiveFeatureProvider owner, LiveFeatureFlags target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object get() {
        return target.multiTabStyle;
    }

    @Override
    public void set(Object value) {
        // set expects a Boolean; a null value throws when it is unboxed into the primitive field.
        Boolean multiTabStyle = (Boolean) value;
        target.multiTabStyle = multiTabStyle;
    }
}
