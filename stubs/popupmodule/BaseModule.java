// Stand-in for the Kwai popup library's popup module: an enabled flag, started and stopped with its popup.
package popupmodule;

public abstract class BaseModule {
    private boolean mEnabled;

    public BaseModule(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
