/*
 * Declares an empty public class with no fields or methods.
 */
package evmero.report;

public class Placeholder {
}
