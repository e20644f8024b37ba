/*
 * Combines ComponentEntry and Plugin into one type and adds no members.
 */
package home;

import component.ComponentEntry;
import plugin.Plugin;

public interface HomeComponent extends ComponentEntry, Plugin {
}
