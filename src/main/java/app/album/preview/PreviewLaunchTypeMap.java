/*
 * Filled once when the class loads: FRAGMENT maps to 1, ACTIVITY to 2, and any other constant
 * keeps 0, so a switch on these values falls to its default for it.
 */
package app.album.preview;

import com.velbeno.gifshow.album.IAlbumMainFragment;

// Ordinal lookup table used when switching on the preview launch type.
public final class PreviewLaunchTypeMap {
    /**
     * Sized by values().length, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$velbeno$gifshow$album$IAlbumMainFragment$IPreviewIntentConfig$LaunchType = new int[IAlbumMainFragment.IPreviewIntentConfig.LaunchType.values().length];

    static {
        $SwitchMap$com$velbeno$gifshow$album$IAlbumMainFragment$IPreviewIntentConfig$LaunchType[IAlbumMainFragment.IPreviewIntentConfig.LaunchType.FRAGMENT.ordinal()] = 1;
        $SwitchMap$com$velbeno$gifshow$album$IAlbumMainFragment$IPreviewIntentConfig$LaunchType[IAlbumMainFragment.IPreviewIntentConfig.LaunchType.ACTIVITY.ordinal()] = 2;
    }
}
