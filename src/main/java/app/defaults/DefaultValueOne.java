/*
 * Exposes one shared instance of a DefaultValue subclass that adds no members.
 */
package app.defaults;

import defaultvalue.DefaultValue;

public final class DefaultValueOne extends DefaultValue {
    public static final DefaultValueOne instance = new DefaultValueOne();
}
