package rtcengine;

/** The record controller that AudioComponentFactory.createRecordController builds; no caller reads a member. */
public interface RtcEngine {
}
