/*
 * Empty class with no state or behavior beyond Object.
 */
package app.model8;

public class Marker2 {}
