/*
 * Completion action for DebouncedBridge's subscription: once the stream finishes it clears the
 * bridge's stored disposable, so the next call starts a new request.
 */
package app.bridge.handler;

import app.rx.Action2;

public final class ClearDisposableAction implements Action2 {
    public final DebouncedBridge bridge;

    @Override // app.rx.Action2
    public final void run() {
        this.bridge.disposable = null;
    }

    public ClearDisposableAction(DebouncedBridge debouncedBridge) {
        this.bridge = debouncedBridge;
    }
}
