package com.velbeno.image.request.cdntransform;

/**
 * CDN transform settings attached to an image request.
 */
public class BridgeConfigMapImpl {
}
