// Stands in for the face-verify SDK's session cleanup task (obfuscated as faceverify.a): drops the capture parameters.
package faceverify;

import app.face.core.VerifySession;

public class a_2 implements Runnable {
    public final VerifySession session;

    public a_2(VerifySession session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.params.clear();
    }
}
