package com.velbeno.gifshow.plugin.impl.growth.reddot;

/**
 * A kind of protection that keeps a red dot from being shown.
 */
public class RedDotProtectionType {
}
