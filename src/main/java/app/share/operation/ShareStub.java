/*
 * An empty final class that holds no state and offers only a no-argument constructor.
 */
package app.share.operation;

public final class ShareStub {

    public ShareStub() {
    }
}
