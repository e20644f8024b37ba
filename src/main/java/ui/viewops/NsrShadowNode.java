package ui.viewops;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ReactShadowNode;

public interface NsrShadowNode<T extends NsrShadowNode> extends ReactShadowNode<T> {

    int getLayoutCount();

    void resetLayoutCount();

    long getLayoutTime();

    void setLayoutTime(long layoutTime);

    boolean isSkipNsrShadowNode();

    ReadableMap getStylesMap();
}
