/*
 * Marker interface with no members.
 */
package app.share.operation;

public interface ShareMarker {}
