package app.presenter;

import java.util.Arrays;
import java.util.Objects;

import config.ItemConfig;

/**
 * What decides an item's view type: equal descriptors share one view type.
 */
public class ItemDescriptor {
    public final ViewFactoryContract factory;
    public final Object data;
    public final int descriptorType;
    public final DiffConfig diffConfig;
    public final ItemConfig itemConfig;
    public final Object[] extraArgs;

    public ItemDescriptor(ViewFactoryContract factory, Object data, int descriptorType, DiffConfig diffConfig,
            ItemConfig itemConfig, Object[] extraArgs) {
        this.factory = factory;
        this.data = data;
        this.descriptorType = descriptorType;
        this.diffConfig = diffConfig;
        this.itemConfig = itemConfig;
        this.extraArgs = extraArgs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemDescriptor)) {
            return false;
        }
        ItemDescriptor other = (ItemDescriptor) o;
        return descriptorType == other.descriptorType && Objects.equals(factory, other.factory)
                && Objects.equals(data, other.data) && Objects.equals(diffConfig, other.diffConfig)
                && Objects.equals(itemConfig, other.itemConfig) && Arrays.equals(extraArgs, other.extraArgs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(factory, data, descriptorType, diffConfig, itemConfig) * 31 + Arrays.hashCode(extraArgs);
    }
}
