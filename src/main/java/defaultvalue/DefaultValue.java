package defaultvalue;

/**
 * Base of the singletons that stand for a default value.
 */
public abstract class DefaultValue {
}
