package sellano.bridge;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The functions that SellaNoObvaNix registers. Save, load and remove keep string values in its
 * preferences file; show and dismiss show or hide the view given as extra; report writes its params to
 * the log. Each hands its result to the callback when the callback is still there.
 */
public final class TkFunctions {
    private TkFunctions() {
    }

    static void answer(TkFunction function, Object result) {
        WeakReference<Function1<Object, Unit>> ref = function.callback;
        Function1<Object, Unit> callback = ref != null ? ref.get() : null;
        if (callback != null) {
            callback.invoke(result);
        }
    }

    /** Params: a map of key to value; each value is kept as its string. */
    public static final class SaveFunction extends TkFunction {
        public SaveFunction() {
            super("save");
        }

        @Override
        public void invoke() {
            if (!(params instanceof Map)) {
                answer(this, Boolean.FALSE);
                return;
            }
            SharedPreferences.Editor editor = SellaNoObvaNix.sharedPreferences.edit();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                editor.putString(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
            editor.apply();
            answer(this, Boolean.TRUE);
        }
    }

    /** Params: the key; answers its value, or null when none is kept. */
    public static final class LoadFunction extends TkFunction {
        public LoadFunction() {
            super("load");
        }

        @Override
        public void invoke() {
            answer(this, SellaNoObvaNix.sharedPreferences.getString(String.valueOf(params), null));
        }
    }

    /** Params: the key to forget. */
    public static final class RemoveFunction extends TkFunction {
        public RemoveFunction() {
            super("remove");
        }

        @Override
        public void invoke() {
            SellaNoObvaNix.sharedPreferences.edit().remove(String.valueOf(params)).apply();
            answer(this, Boolean.TRUE);
        }
    }

    /** Extra: the view to show. */
    public static final class ShowFunction extends TkFunction {
        public ShowFunction() {
            super("show");
        }

        @Override
        public void invoke() {
            boolean shown = extra instanceof View;
            if (shown) {
                ((View) extra).setVisibility(View.VISIBLE);
            }
            answer(this, shown);
        }
    }

    /** Extra: the view to hide. */
    public static final class DismissFunction extends TkFunction {
        public DismissFunction() {
            super("dismiss");
        }

        @Override
        public void invoke() {
            boolean dismissed = extra instanceof View;
            if (dismissed) {
                ((View) extra).setVisibility(View.GONE);
            }
            answer(this, dismissed);
        }
    }

    /** Params: what to report; it goes to the log. */
    public static final class ReportFunction extends TkFunction {
        public ReportFunction() {
            super("report");
        }

        @Override
        public void invoke() {
            Log.i("SellaNoObvaNix", "report: " + params);
            answer(this, Boolean.TRUE);
        }
    }
}
