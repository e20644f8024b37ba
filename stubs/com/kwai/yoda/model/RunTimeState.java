// Stand-in for the Yoda web-container SDK's per-page runtime state: what the page has changed while running.
package com.kwai.yoda.model;

public class RunTimeState {
    private String statusBarPosition;

    public String getStatusBarPosition() {
        return statusBarPosition;
    }

    public void setStatusBarPosition(String statusBarPosition) {
        this.statusBarPosition = statusBarPosition;
    }
}
