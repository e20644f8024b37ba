package com.smile.gifmaker.mvps.presenter;

/**
 * The caller context a page hands to the presenters it hosts.
 */
public class PresenterContext {
}
