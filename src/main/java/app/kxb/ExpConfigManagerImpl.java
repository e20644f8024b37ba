/*
 * ConfigReader that holds no configuration. Each lookup logs the key and the caller's default
 * through LoggerService with a "[switch]" prefix and returns that default unchanged. addListener
 * keeps no reference to the listener. Each method first offers the call to PatchProxy and returns
 * its result when that result is not the PatchProxyResult.class marker, so a patch can supply real
 * values.
 */
package app.kxb;

import com.google.gson.JsonElement;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ExpConfigManagerImpl implements ConfigReader {

    @Override
    public void addListener(@NotNull String key, @NotNull ConfigUpdateListener expConfigChangeListener) {
        if (PatchProxy.applyVoidTwoRefs(key, expConfigChangeListener, this, ExpConfigManagerImpl.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(expConfigChangeListener, "expConfigChangeListener");
        // Default implementation: registers nothing.
        if (!PatchProxy.applyVoidThreeRefs(this, key, expConfigChangeListener, null, ConfigReader.DefaultImpls.class, "3")) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(expConfigChangeListener, "expConfigChangeListener");
        }
    }

    @Override
    @Nullable
    public JsonElement getJsonElement(@NotNull String key, @Nullable JsonElement defaultValue) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, defaultValue, this, ExpConfigManagerImpl.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (JsonElement) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        // Example: key "foo" with a null default logs "[switch] foo -> null" and returns null.
        Logger.LoggerDefaults.logDefault(LoggerService.getLogger(), "[switch] " + key + " -> " + defaultValue, null, 2, null);
        return defaultValue;
    }

    @Override
    @Nullable
    public <T> T getValue(@NotNull String key, @NotNull Type typeOfT, @Nullable T defaultValue) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(key, typeOfT, defaultValue, this, ExpConfigManagerImpl.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            // The patch result is cast to T unchecked, with no test against typeOfT.
            return (T) applyThreeRefs;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        // typeOfT is only checked for null. The default is returned without any conversion to that
        // type.
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Logger.LoggerDefaults.logDefault(LoggerService.getLogger(), "[switch] " + key + " -> " + defaultValue, null, 2, null);
        return defaultValue;
    }
}
