/*
 * Declares an empty class with no fields, methods or behavior.
 */
package soloader;

public class EmptyLoadHelper {}
