/*
 * Empty class with no fields or methods of its own.
 */
package app.model8;

public class Placeholder {}
