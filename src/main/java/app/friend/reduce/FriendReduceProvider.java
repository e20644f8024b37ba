/*
 * Wires one FriendReduceState into an accessor registry. Each state field is registered under a
 * string key with its own accessor, and the state itself under its class, so presenters can inject
 * values by those keys.
 */
package app.friend.reduce;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class FriendReduceProvider implements ProviderFactory {
    @Override
    public void register(AccessorRegistry registry, Object target) {
        // The target must be a FriendReduceState; anything else fails here with
        // ClassCastException.
        FriendReduceState state = (FriendReduceState) target;
        registry.put("FRAGMENT", new FragmentAccessor(this, state));
        registry.put("is_manual", new ManualAccessor(this, state));
        registry.put("is_result_toast_enabled", new ResultToastAccessor(this, state));
        registry.put("is_reverse_remove", new ReverseRemoveAccessor(this, state));
        registry.put("base_photo", new BaseFeedAccessor(this, state));
        registry.put("result_consumer", new ResultConsumerAccessor(this, state));
        registry.put("user", new UserAccessor(this, state));
        // An IllegalArgumentException from the class-keyed put is swallowed, leaving the seven
        // string-keyed accessors registered.
        try {
            registry.put(FriendReduceState.class, new StateAccessor(this, state));
        } catch (IllegalArgumentException ignore) {
        }
    }

    @Override
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
