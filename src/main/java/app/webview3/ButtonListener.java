/*
 * Contract for adding and removing a listener described by DialogParams.
 */
package app.webview3;

import params.DialogParams;

public interface ButtonListener {
    void addButtonListener(DialogParams dialogParams);

    void removeButtonListener(DialogParams dialogParams);
}
