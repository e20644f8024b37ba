/*
 * Exposes one shared instance of another DefaultValue subclass with no members.
 */
package app.defaults;

import defaultvalue.DefaultValue;

public final class DefaultValueTwo extends DefaultValue {
    public static final DefaultValueTwo instance = new DefaultValueTwo();
}
