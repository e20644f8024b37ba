/*
 * Single-method interface for anything that reports an integer size.
 */
package app.live.controller;

public interface Sized {
    int size();
}
