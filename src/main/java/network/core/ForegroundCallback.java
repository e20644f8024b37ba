/*
 * A second SchedulerCallback subtype with no members, distinct from BackgroundCallback only by
 * type.
 */
package network.core;

public interface ForegroundCallback extends SchedulerCallback {}
