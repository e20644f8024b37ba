package logging;

import android.util.Log;

import component.Component;
import component.ComponentHelper;

// Stands in for the Tachikoma script engine's console module: a script's console.log, info, warn and error go to the
// Android log.
public class ConsoleModule implements Component<ConsoleModule> {
    private static final String TAG = "TKConsole";

    @Override
    public String getMethodNames() {
        return "log,info,warn,error";
    }

    @Override
    public int getMethodType(String name) {
        return ComponentHelper.isSupported(this, name) ? 1 : 0;
    }

    @Override
    public Object invokeMethod(Object target, String name, Object[] args) {
        StringBuilder text = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(arg);
            }
        }
        switch (name) {
            case "log":
                Log.d(TAG, text.toString());
                return null;
            case "info":
                Log.i(TAG, text.toString());
                return null;
            case "warn":
                Log.w(TAG, text.toString());
                return null;
            case "error":
                Log.e(TAG, text.toString());
                return null;
            default:
                return Component.super.invokeMethod(target, name, args);
        }
    }
}
