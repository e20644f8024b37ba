package com.velbeno.gifshow.helper;

/** Keeps the number of contacts found by the last address book upload. */
public final class ContactsCountHelper {
    public static volatile int count;

    public static void setCount(int contactCount) {
        count = contactCount;
    }
}
