package com.velbeno.gifshow.settings.stencil.entity.action;

/**
 * The kind of action a settings item runs.
 */
public enum SettingItemActionType {
}
