package com.velbeno.gifshow.album;

/**
 * Options of the album picker, as far as its fragment reads them: the UI options.
 */
public class AlbumOptions {
    public final UiOptions uiOptions = new UiOptions();

    public UiOptions getUiOptions() {
        return uiOptions;
    }

    /** childFragmentManager: whether the fragment's own manager (not the activity's) holds the album list. */
    public static class UiOptions {
        public boolean childFragmentManager;

        public boolean useChildFragmentManager() {
            return childFragmentManager;
        }
    }
}
