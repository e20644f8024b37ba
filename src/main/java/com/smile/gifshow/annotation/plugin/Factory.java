package com.smile.gifshow.annotation.plugin;

/**
 * Makes the instance registered under one id.
 */
public abstract class Factory<T> {
    public abstract T newInstance();
}
