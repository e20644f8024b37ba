/*
 * Declares no fields or methods; only the implicit constructor exists.
 */
package app.typeref;

public class EmptyTypeHolder {}
