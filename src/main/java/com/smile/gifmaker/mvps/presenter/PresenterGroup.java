package com.smile.gifmaker.mvps.presenter;

/**
 * A group of presenters that is bound and removed as one.
 */
public class PresenterGroup {
}
