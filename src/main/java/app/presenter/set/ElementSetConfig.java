package app.presenter.set;

/**
 * Configuration object held by {@link ConfigurableElementSets}, compared by identity.
 *
 * {@link ConfigurableElementSets} 持有的配置对象，按引用比较。
 */
public class ElementSetConfig {
}
