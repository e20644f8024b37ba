/*
 * Empty marker interface with no methods, implemented by LuaTask.
 */
package app.task;

import kotlin.Metadata;

@Metadata
public interface TaskMarker {
}
