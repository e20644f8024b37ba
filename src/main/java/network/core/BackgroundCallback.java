/*
 * Marker subtype of SchedulerCallback that adds no methods of its own.
 */
package network.core;

public interface BackgroundCallback extends SchedulerCallback {}
