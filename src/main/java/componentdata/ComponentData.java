package componentdata;

/**
 * The data a component and its slice are bound to; pages extend it with their own state.
 */
public class ComponentData {
}
