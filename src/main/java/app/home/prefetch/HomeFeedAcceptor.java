/*
 * An RxJava consumer that ignores the emitted value and only checks that its page list is
 * non-null, throwing NullPointerException otherwise.
 */
package app.home.prefetch;

import io.reactivex.functions.Consumer;

import app.home.feed.HomeBasePageList;

import java.util.Objects;

public final class HomeFeedAcceptor implements Consumer {
    public final HomeBasePageList callback;

    public HomeFeedAcceptor(HomeBasePageList homeBasePageList) {
        this.callback = homeBasePageList;
    }

    @Override
    public final void accept(Object obj) {
        Objects.requireNonNull(this.callback);
    }
}
