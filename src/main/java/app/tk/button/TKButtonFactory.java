/*
 * Empty class with no members; it does nothing by itself.
 */
package app.tk.button;

public class TKButtonFactory {}
