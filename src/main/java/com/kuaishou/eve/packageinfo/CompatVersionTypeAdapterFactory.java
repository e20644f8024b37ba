/*
 * Extends the validating Gson factory with an Arch fixed at construction, a mutable compatVersion
 * and an insertion-ordered class-to-ResourcePathFormatter map; the inherited create reads none of
 * them.
 */
package com.kuaishou.eve.packageinfo;

import com.kuaishou.eve.packageinfo.v2.Arch;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import eve.resource.ResourcePathFormatter;

public final class CompatVersionTypeAdapterFactory extends JsonValidatorTypeAdapterFactory {

    public final Arch arch;

    @NotNull
    public String compatVersion = "";

    public final Map<Class<?>, ResourcePathFormatter<?>> adaptersByType = new LinkedHashMap();

    public CompatVersionTypeAdapterFactory(@NotNull Arch arch) {
        this.arch = arch;
    }
}
