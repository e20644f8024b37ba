/*
 * Gson type token that KxbConfig.getList passes to fromJson as the target type.
 */
package app.kxb;

import com.google.gson.reflect.TypeToken;

public final class BundleListTypeToken extends TypeToken {
}
