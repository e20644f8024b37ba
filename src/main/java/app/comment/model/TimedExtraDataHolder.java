/*
 * Adds active and enabled flags and a timestamp to ExtraDataHolder.
 */
package app.comment.model;

public class TimedExtraDataHolder extends ExtraDataHolder {
    public boolean active;
    public boolean enabled;
    public long timestamp;
}
