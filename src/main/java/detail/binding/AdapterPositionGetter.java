package detail.binding;

/**
 * Source of an item's current position in the adapter.
 */
public interface AdapterPositionGetter {
}
