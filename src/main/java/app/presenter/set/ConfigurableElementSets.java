/*
 * Extends ElementSets with a priority, a size value and a config object, and redefines equality.
 * Two instances are equal when they are of exactly this class, share a priority, hold the same
 * config reference and have equal includes sets. The hash uses priority alone, which agrees with
 * equals because equal objects always share a priority.
 */
package app.presenter.set;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashSet;

import com.google.common.base.Objects;

/**
 * {@link ElementSets} that also carry a priority, a size value and an {@link ElementSetConfig}.
 * 额外携带优先级、大小值和 {@link ElementSetConfig} 的 {@link ElementSets}。
 */
public class ConfigurableElementSets extends ElementSets {

    /**
     * Every instance built with the no-argument constructor shares this reference, so those
     * instances pass the identity check on config in equals.
     */
    public static ElementSetConfig defaultConfig = new ElementSetConfig();

    /** Priority, part of equality and hash code. 优先级，参与相等比较和哈希计算。 */
    public int priority;

    /** Size value, 5 by default. 大小值，默认为 5。*/
    public int maxSize;

    public final int getPriority() {
        return this.priority;
    }

    public ElementSetConfig config;

    /**
     * The implicit superclass constructor leaves the four sets and children null. This constructor
     * then sets priority 0, size 5 and defaultConfig.
     */
    public ConfigurableElementSets() {
        if (PatchProxy.applyVoid(this, ConfigurableElementSets.class, "1")) return;
        this.priority = 0;
        this.maxSize = 5;
        this.config = defaultConfig;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, ConfigurableElementSets.class, "5");
        if (result != PatchProxyResult.class) return ((Number) result).intValue();
        return Objects.hashCode(this.priority);
    }

    @Override
    public boolean equals(Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, ConfigurableElementSets.class, "4");
        if (result != PatchProxyResult.class) return (Boolean) result;

        if (this == other) return true;
        // Because the class must match exactly, an instance of a subclass never equals this one.
        // maxSize, excludes, required, optional and children play no part in equality.
        if (other != null && ConfigurableElementSets.class == other.getClass()) {
            ConfigurableElementSets that = (ConfigurableElementSets) other;
            return this.priority == that.priority &&
                    this.config == that.config &&
                    Objects.equal(this.includes, that.includes);
        }
        return false;
    }

    public ConfigurableElementSets(
            int priority,
            int maxSize,
            ElementSetConfig config,
            ElementSet includes,
            ElementSet excludes,
            ElementSet required,
            ElementSet optional,
            LinkedHashSet<ElementSets> children) {
        // The superclass stores the four sets and children before PatchProxy is asked. If
        // PatchProxy handles the call, priority, maxSize and config keep their Java defaults of 0,
        // 0 and null.
        super(includes, excludes, required, optional, children);
        if (PatchProxy.isSupport(ConfigurableElementSets.class) &&
                PatchProxy.applyVoid(new Object[]{
                        priority, maxSize, config, includes, excludes, required, optional, children
                }, this, ConfigurableElementSets.class, "2")) return;

        this.priority = priority;
        this.maxSize = maxSize;
        this.config = config;
    }
}
