// Stands in for the KRN (Kwai React Native) SDK's page delegate: the part of a page that owns its root view and its load timing.
package com.kuaishou.krn.delegate;

import app.timing.ElapsedTimeTask;

public class KrnDelegate {

    private final ElapsedTimeTask elapsedTimeTask = new ElapsedTimeTask();

    /** The load timing of this delegate's page, kept from the delegate's creation on. */
    public ElapsedTimeTask getElapsedTimeTask() {
        return elapsedTimeTask;
    }
}
