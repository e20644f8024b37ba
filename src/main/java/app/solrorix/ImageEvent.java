/*
 * React Native view event for image loading. The integer eventType picks both the JS event name
 * and which fields go into the payload map sent through RCTEventEmitter. The constructors fill
 * different subsets: the boolean one stores the animated flag as text in message, the six-argument
 * one puts progress and total into width and height, and the map one carries frame data in extras.
 * Events share a coalesce key when they share a type.
 */
package app.solrorix;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.message.ViewEvent;

import java.util.Map;

public class ImageEvent extends ViewEvent<ImageEvent> {
    /**
     * Expected range 1 to 8 as listed in eventNameFor; any other value makes getEventName throw.
     */
    public int eventType;
    public int height;
    /**
     * Meaning depends on type: animated flag text for load (2), error text for error (1), cancel
     * text for cancel (8).
     */
    public String message;
    public String uri;
    public int width;
    /**
     * Read only for type 7, for frame counts.
     */
    public Map<String, Integer> extras;

    /**
     * Narrowed to short; types 1 to 8 fit without loss.
     */
    @Override
    public short getCoalesceKey() {
        return (short) this.eventType;
    }

    @Override
    public String getEventName() {
        Object result = PatchProxy.apply(this, ImageEvent.class, "4");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return eventNameFor(this.eventType);
    }

    /**
     * Static so the name can be looked up from a type alone; e.g. 0 throws IllegalStateException.
     */
    public static String eventNameFor(int eventType) {
        Object result = PatchProxy.applyInt(ImageEvent.class, "3", null, eventType);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        switch (eventType) {
            case 1:
                return "onKwaiImageError";
            case 2:
                return "onKwaiImageLoad";
            case 3:
                return "onKwaiImageLoadEnd";
            case 4:
                return "onKwaiImageLoadStart";
            case 5:
                return "onKwaiImageProgress";
            case 6:
                return "onKwaiImageGifPlayEnd";
            case 7:
                return "onKwaiImageAnimatedFrame";
            case 8:
                return "onKwaiImageCancel";
            default:
                throw new IllegalStateException("Invalid image event: " + Integer.toString(eventType));
        }
    }

    /**
     * Builds the payload by type, then emits it under the event's view tag and name.
     */
    @Override
    public void dispatch(RCTEventEmitter emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, ImageEvent.class, "5")) {
            return;
        }
        WritableMap writableMap = null;
        // When there is no uri and the type is not load, error or cancel, the payload stays null,
        // e.g. a start (4) event without uri.
        if (this.uri != null || this.eventType == 2 || this.eventType == 1 || this.eventType == 8) {
            writableMap = Arguments.createMap();
            String uriValue = this.uri;
            if (uriValue != null) {
                writableMap.putString("uri", uriValue);
            }
            if (this.eventType == 2) {
                // Width and height are sent as doubles.
                writableMap.putDouble("width", this.width);
                writableMap.putDouble("height", this.height);
                // parseBoolean gives true only for the text "true", ignoring case, so a null or
                // other message reads as false.
                writableMap.putBoolean("isAnimatedImage", Boolean.parseBoolean(this.message));
                String urlValue = this.uri;
                // Load events repeat the uri under a second key, url.
                if (urlValue != null) {
                    writableMap.putString("url", urlValue);
                }
            } else if (this.eventType == 1) {
                writableMap.putString("error", this.message);
            } else if (this.eventType == 7) {
                writableMap.putInt("totalFrameCount", getMapInt(this.extras, "totalFrameCount"));
                writableMap.putInt("currentFrame", getMapInt(this.extras, "currentFrame"));
            } else if (this.eventType == 8) {
                writableMap.putString("cancel", this.message);
            }
        }
        // getEventName can still throw here for an unknown type, after the map is built.
        emitter.receiveEvent(getViewTag(), getEventName(), writableMap);
    }

    /**
     * A null map or a missing key yields 0.
     */
    public final int getMapInt(Map<String, Integer> value, String key) {
        Object result = PatchProxy.applyTwoRefs(value, key, this, ImageEvent.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return (value == null || !value.containsKey(key)) ? 0 : value.get(key).intValue();
    }

    public ImageEvent(int viewId, int eventType) {
        this(viewId, eventType, null, 0, 0, null);
    }

    /**
     * The animated flag becomes "true" or "false" text in message, read back in dispatch for load
     * events.
     */
    public ImageEvent(int viewId, int eventType, boolean animated, String uri) {
        this(viewId, eventType, uri, 0, 0, String.valueOf(animated));
    }

    /**
     * Progress and total land in width and height, which dispatch sends only for load events.
     */
    public ImageEvent(int viewId, int eventType, String uri, int progress, int total, String message) {
        super(viewId);
        if (PatchProxy.isSupport(ImageEvent.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(viewId), Integer.valueOf(eventType), uri, Integer.valueOf(progress), Integer.valueOf(total), message}, this, ImageEvent.class, "1")) {
            return;
        }
        this.eventType = eventType;
        this.uri = uri;
        this.width = progress;
        this.height = total;
        this.message = message;
    }

    /**
     * For frame events: extras supply totalFrameCount and currentFrame, while width, height and
     * message are cleared.
     */
    public ImageEvent(int targetTag, int eventType, String uri, Map<String, Integer> extras) {
        super(targetTag);
        if (PatchProxy.isSupport(ImageEvent.class) && PatchProxy.applyVoidFourRefs(targetTag, eventType, uri, extras, this, ImageEvent.class, "2")) {
            return;
        }
        this.eventType = eventType;
        this.uri = uri;
        this.width = 0;
        this.height = 0;
        this.message = null;
        this.extras = extras;
    }
}
