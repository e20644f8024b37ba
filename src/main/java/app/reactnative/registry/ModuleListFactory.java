/*
 * Supplies the starting value for ModuleRegistry's lazy module list. It is a zero-argument Kotlin
 * function whose invoke yields a new, empty ArrayList unless an intercepting proxy returns a list
 * first.
 */
package app.reactnative.registry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ModuleListFactory extends Lambda<ArrayList<ReactModuleLifecycle>> implements Function0<ArrayList<ReactModuleLifecycle>> {
    public static final ModuleListFactory INSTANCE = new ModuleListFactory();

    @Override
    @NotNull
    public final ArrayList<ReactModuleLifecycle> invoke() {
        // Any result other than the PatchProxyResult.class sentinel replaces the normal body.
        Object result = PatchProxy.apply(this, ModuleListFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (ArrayList)result;
        } else {
            return new ArrayList<>();
        }
    }

    public ModuleListFactory() {
        super(0);
    }
}
