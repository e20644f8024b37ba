/*
 * Mutable holder for settings state: a BridgeModuleManager provider, a list of names, and enabled
 * and visible flags, each with a getter and a setter.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.bridge.BridgeModuleManager;
import app.bridge.InteractiveArea;
import app.common.util.NullChecks;

public final class SettingsState {

    /**
     * Defaults to a new InteractiveArea, so the provider is non-null before any setter runs.
     */
    @NotNull
    public BridgeModuleManager provider = new InteractiveArea();
    /**
     * Starts as an empty ArrayList; getNames returns this same list, so callers who change it
     * change the state.
     */
    @NotNull
    public List<String> names = new ArrayList<>();

    public boolean enabled;
    public boolean visible;

    @NotNull
    public final BridgeModuleManager getProvider() {
		return provider;
	}
    @NotNull
    public final List<String> getNames() {
		return names;
	}
    public final boolean isEnabled() {
		return enabled;
	}
    public final boolean isVisible() {
		return visible;
	}
    public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
    public final void setVisible(boolean visible) {
		this.visible = visible;
	}
    /**
     * The argument goes to NullChecks.checkParameter before it replaces the field.
     */
    public final void setProvider(@NotNull BridgeModuleManager moduleManager) {
		NullChecks.checkParameter(moduleManager, "<set-?>");
		provider = moduleManager;
	}
    /**
     * Stores the given list itself, not a copy, so later edits by the caller show up here.
     */
    public final void setNames(@NotNull List<String> names) {
		NullChecks.checkParameter(names, "<set-?>");
		this.names = names;
	}
}
