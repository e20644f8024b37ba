/*
 * Declares an empty public class with no fields or methods.
 */
package app.music.wrapper;

public class Placeholder {}
