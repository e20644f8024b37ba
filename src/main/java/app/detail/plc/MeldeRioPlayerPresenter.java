package app.detail.plc;

/**
 * The player page's presenter over the shared detail values; its click listeners reach the
 * player fragment and the entrance params through it.
 */
public final class MeldeRioPlayerPresenter extends MeldeRioBasePresenter {
}
