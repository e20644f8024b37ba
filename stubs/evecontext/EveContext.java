// Stand-in for the Eve SDK's runtime context: the app context the SDK was set up with.
package evecontext;

import android.content.Context;

public class EveContext {
    private final Context context;

    public EveContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
