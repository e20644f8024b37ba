/*
 * Empty class with no members; only the type itself can be referenced.
 */
package app.switchconfig;

public class SwitchPlaceholder {
}
