package com.kwai.kcube.communication.upward.impl;

/**
 * What a container tells its children about itself: the index of the page it shows.
 */
public final class ChildStateReaderImpl {

    public int currentIndex;

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
