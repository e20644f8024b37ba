// Stands in for the TK runtime's V8 isolate (com.tkruntime.v8.V8): one script runtime, known by its handle. No
// script engine runs in this build, so a global function call reaches no script and answers undefined (null).
package com.tkruntime.v8;

import java.util.concurrent.atomic.AtomicLong;

public class V8 {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private final long handle = NEXT_HANDLE.getAndIncrement();
    private final V8Locker locker = new V8Locker();

    /** The business, bundle and session that the runtime runs a script for, set by whoever starts it. */
    public String businessName;
    public String bundleId;
    public String sessionId;

    /** The lock a thread takes before it runs this runtime. */
    public V8Locker getLocker() {
        return locker;
    }

    public long getHandle() {
        return handle;
    }

    /** Calls the runtime's global function of that name with the arguments; undefined (null) with no engine. */
    public Object executeFunction(String name, Object[] args) {
        return null;
    }
}
