package com.velbeno.gifshow.profile.profileinstaller;

/**
 * Writes the app's ART profile; callback hears each result code of the install.
 */
public class ProfileWriter {
    public interface Callback {
        void onResult(int code, Object data);
    }

    public Callback callback;

    public ProfileWriter(Callback callback) {
        this.callback = callback;
    }
}
