// Stands in for the fast-unwind SDK's frame record: one frame of a sampled stack.
package com.kwai.performance.stability.fastunwind;

public final class FastUnwindBackTraceElement {
    public boolean hasUnwind;
    public String symbol;

    @Override
    public boolean equals(Object o) {
        return o instanceof FastUnwindBackTraceElement && String.valueOf(symbol).equals(String.valueOf(((FastUnwindBackTraceElement) o).symbol));
    }

    @Override
    public int hashCode() {
        return String.valueOf(symbol).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(symbol);
    }
}
