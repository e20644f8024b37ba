// Stands in for the face-verify SDK's native session (obfuscated as faceverify.l): the handle a verification opens when the server enables sessions. There is no native face engine here, so it only knows whether it is still open.
package faceverify;

public class l {
    public boolean open = true;

    /**
     * Closes the session; the presenter drops it afterwards.
     */
    public void c() {
        open = false;
    }
}
