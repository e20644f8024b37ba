// Stands in for the Cronet (Aegon) OkHttp layer's registry of its in-flight calls, keyed by the request's X-REQUESTID.
// No Cronet engine runs in this build, so no call is ever handed to it and there is none to cancel here;
// the OkHttp call itself is cancelled by its caller.
package com.kuaishou.talvenix.okhttp.impl;

public final class TalvenixCallRegistry {
    private TalvenixCallRegistry() {
    }

    public static void cancel(String requestId) {
    }
}
