/*
 * Supplies a map of string parameters, which may be null.
 */
package app.params;

import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface ParamsProvider {
    @Nullable
    Map<String, String> getParams();
}
