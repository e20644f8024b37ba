package com.velbeno.gifshow;

/** Thrown when there is no address book to upload. */
public class ContactsEmptyException extends Exception {
}
