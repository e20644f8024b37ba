// Stands in for the Kwai foundation network library's RPC service: its callback type and request builder.
package com.android.kwai.foundation.network;

public interface IRpcService {
    interface Callback {
    }

    class Builder {
    }
}
