package com.velbeno.gifshow.listcomponent.event;

/**
 * Event bus of a list component, held by its ComponentHolder.
 */
public class ComponentEventBus {
}
