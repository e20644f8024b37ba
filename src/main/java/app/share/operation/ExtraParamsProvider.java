/*
 * Declares one source of named extra share parameters, which it returns as a non-null map.
 */
package app.share.operation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import share.panel.ShareConfiguration;

public interface ExtraParamsProvider<TConf extends ShareConfiguration> {
    @NotNull
    Map<String, Object> getExtraParams();
}
