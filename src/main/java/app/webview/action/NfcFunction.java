package app.webview.action;

import app.bridge6.Bridge;

/**
 * The NFC bridge module that a web page's bridge context registers for its page.
 */
public interface NfcFunction extends Bridge {
    @Override
    default String moduleName() {
        return "nfc";
    }
}
