package com.velbeno.gifshow.share;

/** Holder of the share setters that are top-level functions; patches key on this class. */
public final class ShareSetterPatchHost {
}
