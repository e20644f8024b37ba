/*
 * Checks a decoded value together with its JSON text, rejecting it by throwing
 * IllegalArgumentException.
 */
package com.kuaishou.eve.packageinfo;

import org.jetbrains.annotations.NotNull;

public interface Validator<T> {
    void validate(T value, @NotNull String json) throws IllegalArgumentException;
}
