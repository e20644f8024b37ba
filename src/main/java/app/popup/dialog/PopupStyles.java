package app.popup.dialog;

/**
 * The popup dialog styles' holder; its companion is where a dialog builder's style is picked.
 */
public final class PopupStyles {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }
}
