package events;

/**
 * Posted on the RxBus once the V8 runtime library has loaded and the TK engine is set up.
 */
public class TKV8SoLoadSuccessEvent {
}
