package inappapi;

import android.view.View;

import message.InAppMessage;

/**
 * Makes the view of an in-app message; null when it has none.
 */
public interface InAppViewFactory {

    View createView(InAppMessage message);
}
