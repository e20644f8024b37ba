/*
 * Base class for the payloads: one string value, with setValue returning this so calls can be
 * chained.
 */
package app.model.payload;

/**
 * 基
 */
public abstract class ValueHolder {
    public String value;

    public ValueHolder setValue(String value) {
        this.value = value;
        return this;
    }

    public String getValue() {
        return value;
    }
}
