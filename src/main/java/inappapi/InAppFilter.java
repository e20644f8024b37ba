package inappapi;

import message.InAppMessage;

/**
 * Decides whether an in-app message may be shown.
 */
public interface InAppFilter {

    boolean shouldShow(InAppMessage message);
}
