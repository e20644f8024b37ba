package com.smile.gifmaker.mvps.presenter;

/** A presenter that is switched on (activated) after it is bound. */
public class ActivatablePresenter extends PresenterV2 {
    public boolean activated;

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
