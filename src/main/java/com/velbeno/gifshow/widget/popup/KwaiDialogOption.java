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
}
