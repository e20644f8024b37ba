package monitor;

/**
 * The settings a monitor of type M starts with; each config type has a builder that makes it.
 */
public abstract class BaseConfig<M> {

    public interface BaseConfigBuilder<C extends BaseConfig<?>> {
        C build();
    }
}
