package builtin;

import android.content.Context;

import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The built-in package of the NSR view managers; the registry adds each package's managers after its list.
 */
public class SessionRequestModule {

    public List<ViewManager> createViewManagers(Context context) {
        return new ArrayList<>();
    }
}
