// Stand-in for the Kwai middleware SDK's runtime: the host environment and the factory of per-SDK debug loggers.
package sdk;

import android.app.Application;
import android.os.Build;

import debug.Debugger;

public final class SdkRuntime {
    public static final Environment environment = new Environment();
    public static final DebuggerFactory debuggerFactory = new DebuggerFactory();

    private SdkRuntime() {
    }

    public static final class Environment {
        public String getProcessName() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : "";
        }
    }

    public static final class DebuggerFactory {
        public Debugger create(String sdkName, int stackLevel) {
            return new Debugger(sdkName);
        }
    }
}
