package com.velbeno.gifshow.entity;

/**
 * Information about the page shown before the current one.
 */
public class QPreInfo {
}
