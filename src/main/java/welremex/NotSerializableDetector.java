/*
 * Activity-state detector that matches when the throwable, or any cause in its chain, is a
 * NotSerializableException; its report is saved to the file no_serializable.
 */
package welremex;

import java.io.NotSerializableException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotSerializableDetector extends ActivityStateDetector {
    @Override
    public boolean matches(@Nullable Throwable throwable) {
        // A null throwable returns false at once; otherwise the walk follows getCause until a
        // match or a null cause.
        Throwable t = throwable;
        while (true) {
            if (t == null) {
                return false;
            } else if (t instanceof NotSerializableException) {
                return true;
            } else {
                t = t.getCause();
            }
        }
    }


    @Override
    @Nullable
    public String getDumpFileName() {
        return "no_serializable";
    }

    @Override
    @NotNull
    public String getDetectorName() {
        return "NotSerializableCrashDetector";
    }
}
