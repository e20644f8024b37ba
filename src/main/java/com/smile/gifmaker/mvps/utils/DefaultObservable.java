package com.smile.gifmaker.mvps.utils;

import java.io.Serializable;

/**
 * The observable state that an MvpsDefaultObservableOwner keeps; it travels with its owner when
 * the owner is parcelled.
 */
public class DefaultObservable implements Serializable {
    public static final long serialVersionUID = 1L;
}
