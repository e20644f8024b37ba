package infowindow;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the JS-rendered content of a map info window and reports taps as onInfoWindowClick.
 */
public final class BaiduMapInfoWindowView extends FrameLayout {
    public BaiduMapInfoWindowView(@NotNull ThemedReactContext context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.getJSModule(RCTEventEmitter.class).receiveEvent(getId(), "onInfoWindowClick", Arguments.createMap());
            }
        });
    }
}
