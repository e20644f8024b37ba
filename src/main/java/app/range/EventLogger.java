/*
 * Final subclass of AppContextHolder that adds no members of its own.
 */
package app.range;

import appcontext.AppContextHolder;

public final class EventLogger extends AppContextHolder {
}
