/*
 * An empty final class with no fields or methods.
 */
package app.timing;

public final class Marker2 {

}
