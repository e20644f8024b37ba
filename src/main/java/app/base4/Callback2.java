/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package app.base4;

public interface Callback2 {
}
