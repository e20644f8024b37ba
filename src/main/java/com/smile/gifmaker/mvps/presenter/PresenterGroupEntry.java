package com.smile.gifmaker.mvps.presenter;

/**
 * Entry that adds a presenter group to a registry.
 */
public class PresenterGroupEntry {
}
