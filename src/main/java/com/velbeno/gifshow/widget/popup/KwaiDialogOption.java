package com.velbeno.gifshow.widget.popup;

/**
 * How the popup queue treats a dialog; DEFAULT is the plain queued dialog.
 */
public class KwaiDialogOption {
    public static final KwaiDialogOption DEFAULT = new KwaiDialogOption();
    public static final KwaiDialogOption VARIANT_A = new KwaiDialogOption();
    public static final KwaiDialogOption VARIANT_B = new KwaiDialogOption();
    public static final KwaiDialogOption VARIANT_C = new KwaiDialogOption();
    public static final KwaiDialogOption INPUT = new KwaiDialogOption();

    /**
     * The order matches the show types of the dialog config entries, which are mapped by position.
     */
    public enum ShowType {
        QUEUE,
        IMMEDIATE
    }

    public final ShowType showType;

    /**
     * The position in the config list that registered this option.
     */
    public final int priority;

    public KwaiDialogOption() {
        this(ShowType.QUEUE, 0);
    }

    public KwaiDialogOption(ShowType showType, int priority) {
        this.showType = showType;
        this.priority = priority;
    }
}
