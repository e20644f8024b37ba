// Stand-in for the annotation-provider library's Accessor (a read/write slot over one field of an object).
package com.smile.gifshow.annotation.provider.v2;

import service.registry.ValueHolder;

public abstract class Accessor<T> implements ValueHolder<T> {
    private ValueHolder mWrapper;

    @Override
    public abstract T get();

    @Override
    public void set(T value) {
    }

    public ValueHolder getWrapper() {
        return mWrapper;
    }

    public void setWrapper(ValueHolder wrapper) {
        mWrapper = wrapper;
    }
}
