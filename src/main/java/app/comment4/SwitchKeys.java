/*
 * Key names under which FeatureSwitches looks up its two boolean switches in the switch config.
 */
package app.comment4;

import org.jetbrains.annotations.NotNull;

public final class SwitchKeys {

    @NotNull
    public static final String enableCommentAtMoreKey = "enableCommentAtMore";

    @NotNull
    public static final String enableKeyboardWithPictureKey = "enableCommentKeyboardWithPicture";

    @NotNull
    public static final SwitchKeys instance = new SwitchKeys();

}
