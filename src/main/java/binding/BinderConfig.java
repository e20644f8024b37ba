package binding;

/**
 * Config a feed binder is created with.
 */
public class BinderConfig {
}
