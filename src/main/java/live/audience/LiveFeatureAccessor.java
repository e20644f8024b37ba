/*
 * Accessor whose get returns the whole LiveFeatureFlags target it was built with;
 * LiveFeatureProvider registers it under the LiveFeatureFlags type.
 */
package live.audience;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class LiveFeatureAccessor extends Accessor {
    public final LiveFeatureProvider owner;
    public final LiveFeatureFlags target;

    public LiveFeatureAccessor(LiveFeatureProvider owner, LiveFeatureFlags target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object get() {
        return target;
    }
}
