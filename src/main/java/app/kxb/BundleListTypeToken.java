package app.kxb;

/**
 * Its getType() is the target type that KxbConfig.getList hands to the parser.
 */
public final class BundleListTypeToken extends eg.a_2 {
}
