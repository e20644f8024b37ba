package app.eve.monitor;

import app.lua.TypeValue;

/**
 * What one processor of an inference gave: its value, or the error it failed with.
 */
public final class ProcessorResult {
    public final TypeValue result;
    public final Throwable error;

    public ProcessorResult(TypeValue result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public String toString() {
        return "ProcessorResult(result=" + result + ", error=" + error + ")";
    }
}
