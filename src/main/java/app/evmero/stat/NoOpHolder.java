/*
 * Empty final class that declares no fields or methods.
 */
package app.evmero.stat;

public final class NoOpHolder {
}
