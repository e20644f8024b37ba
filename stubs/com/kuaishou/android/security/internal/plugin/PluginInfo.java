// Stands in for the Kuaishou security SDK's plugin annotation: names the plugin an interface belongs to.
package com.kuaishou.android.security.internal.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginInfo {
    String pluginName();
}
