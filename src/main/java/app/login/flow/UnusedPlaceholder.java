/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.login.flow;

public class UnusedPlaceholder {
}
