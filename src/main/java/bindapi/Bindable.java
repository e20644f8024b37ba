package bindapi;

/**
 * Something that values can be bound to.
 */
public interface Bindable {
}
