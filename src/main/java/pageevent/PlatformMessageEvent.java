package pageevent;

/** A message a bridge posts on the EventBus for the open pages. */
public class PlatformMessageEvent {
    public String mType;
    public String mData;
    public String mCallback;
}
