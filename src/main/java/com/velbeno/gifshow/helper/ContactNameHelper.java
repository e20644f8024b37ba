package com.velbeno.gifshow.helper;

/** Owner of the contact-name lookup used by recommendation texts; callers key its patch on this class. */
public final class ContactNameHelper {
}
