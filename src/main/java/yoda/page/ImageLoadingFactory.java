/*
 * Offers the Fresco-based loading view for the single loading type "image"; each createLoadingView
 * call returns a new FrescoLoadingView, and the nested Companion declares only an empty
 * constructor.
 */
package yoda.page;

import org.jetbrains.annotations.NotNull;

import yoda.loading.LoadingFactory;
import yoda.loading.LoadingView;

public final class ImageLoadingFactory extends LoadingFactory {

    @Override
    @NotNull
    public String[] getSupportedTypes() {
        return new String[] {"image"};
    }

    @Override
    public LoadingView createLoadingView() {
        return new FrescoLoadingView();
    }

    public static final class Companion {
        public Companion() {}
    }

    public static final Companion Companion = new Companion();
}
