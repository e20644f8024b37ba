// Stand-in for the annotation-provider library's Accessors; no generated factories are bundled, so an object's factory adds no accessors.
package com.smile.gifshow.annotation.provider.v2;

import provider.ProviderFactory;

public final class Accessors {
    private static final Accessors INSTANCE = new Accessors();
    private static final ProviderFactory EMPTY = new ProviderFactory() {
        @Override
        public void register(AccessorRegistry registry, Object target) {
        }
    };

    private Accessors() {
    }

    public static Accessors getInstance() {
        return INSTANCE;
    }

    public ProviderFactory getFactory(Object target) {
        return EMPTY;
    }

    public AccessorRegistry forObject(Object target) {
        return target instanceof AccessorRegistry ? (AccessorRegistry) target : getFactory(target).createRegistry(target);
    }
}
