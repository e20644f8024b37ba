package itemstyle;

/**
 * How the IM items of a share panel behave apart from the panel's own item settings.
 */
public interface ItemStyleOptions {
    /** True when only the "more" item hides the panel on click, whatever the panel item says. */
    boolean isAutoHideOverridden();
}
