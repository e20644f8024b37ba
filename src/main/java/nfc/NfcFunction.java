package nfc;

/**
 * The item type of an animated list and the callback type of its animation controller.
 */
public interface NfcFunction {
    class Item {
    }

    interface Callback {
    }
}
