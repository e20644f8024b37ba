// Stand-in for the FaceMagic effect engine's entry class com.plugin.facemagic.ProxyFaceMagic: its callback and touch types; renders nothing.
package com.plugin.facemagic;

public class ProxyFaceMagic {

    public enum TouchType {
        TouchUnknown,
        TouchBegin,
        TouchMove,
        TouchEnd
    }

    public interface Proxy {
    }

    public interface LibraryLoaderCallback {
        boolean isLibraryLoaded();
    }

    public interface EffectViewListener {
        void onReceivedBoomGameInfo(String info);

        void onReceivedEffectDescription(String description, Boolean loadSucceed);
    }
}
