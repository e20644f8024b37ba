/*
 * Plain mutable holder for one nullable string key and its nullable value.
 */
package app.security2;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class KeyValuePair {

    @JvmField
    @Nullable
    public String key;

    @JvmField
    @Nullable
    public String value;
}
