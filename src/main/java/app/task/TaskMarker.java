package app.task;

/**
 * Empty marker interface with no members. LuaTask implements it.
 */
@kotlin.e_2
public interface TaskMarker {
}
