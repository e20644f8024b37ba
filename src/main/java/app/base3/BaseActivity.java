package app.base3;

import android.app.Activity;
import android.os.Bundle;

import app.log.LogMarker;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity extends Activity implements LogMarker {

    /**
     * The callback invoked when the activity is created
     * 
     * @param savedInstanceState the saved instance state of the activity, or null if the activity
     *                           was not recreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When a patch handles creation, super.onCreate, the hook and finish are all skipped.
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, BaseActivity.class, "1")) {
            return;
        }
        // call the superclass's onCreate method
        super.onCreate(savedInstanceState);

        // Errors thrown by the subclass hook are swallowed so that finish() below still runs.
        try {
            // perform any necessary actions after the activity is created
            onAfterCreate();
        } catch (Throwable t) {
            // ignored
        }

        // Unless patched, the activity finishes straight after creation, whether or not
        // onAfterCreate threw.
        try {
            // finish the activity
            finish();
        } catch (Throwable t) {
            // ignored
        }
    }

    /**
     * This method can be overridden to perform any necessary actions after the activity is created.
     */
    public void onAfterCreate() {
    }

}
