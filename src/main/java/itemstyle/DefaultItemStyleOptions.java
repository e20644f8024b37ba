package itemstyle;

/**
 * The IM items' default style: the panel item's own settings apply unless the given options
 * (nullable) override them.
 */
public class DefaultItemStyleOptions implements ItemStyleOptions {
    private final ItemStyleOptions base;

    public DefaultItemStyleOptions(ItemStyleOptions base) {
        this.base = base;
    }

    @Override
    public boolean isAutoHideOverridden() {
        return base != null && base.isAutoHideOverridden();
    }
}
