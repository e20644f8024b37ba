/*
 * Subclasses Guava's TypeToken so that getType() returns the full HashMap<String, Long> generic
 * type used to parse stored per-popup show times.
 */
package home.popup;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public class PopupTimeTypeToken extends TypeToken<HashMap<String, Long>> {
    public final MeldeRioHomeDialogPresenter presenter;

    public PopupTimeTypeToken(MeldeRioHomeDialogPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
