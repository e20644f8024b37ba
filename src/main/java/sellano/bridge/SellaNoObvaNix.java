/*
 * Singleton, built in the static initializer, that holds one private SharedPreferences file and a
 * list of TkFunction objects. When the class loads, it creates INSTANCE and opens the preferences.
 * Unless either PatchProxy.applyVoid call returns true, it then registers six built-in functions:
 * save, load, remove, show, dismiss and report. Other code reaches the file through
 * getSharedPreferences and can add functions through register.
 */
package sellano.bridge;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import prefs.SharedPrefsProvider;

public final class SellaNoObvaNix {
    @NotNull
    public static final SellaNoObvaNix INSTANCE;
    @NotNull
    public static final SharedPreferences sharedPreferences;
    /**
     * register appends without checking for duplicates, so the list keeps registration order and
     * can hold the same function twice.
     */
    @NotNull
    public static final List<TkFunction> functions;

    @NotNull
    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public final void register(@NotNull TkFunction commend) {
        // When PatchProxy.applyVoidOneRefs returns true nothing is added; otherwise a null commend
        // throws from checkNotNullParameter before the add.
        if (!PatchProxy.applyVoidOneRefs(commend, this, SellaNoObvaNix.class, "2")) {
            Intrinsics.checkNotNullParameter(commend, "commend");
            functions.add(commend);
        }
    }

    static {
        SellaNoObvaNix sellaNoObvaNix = new SellaNoObvaNix();
        INSTANCE = sellaNoObvaNix;
        // Opens a private-mode preferences file named SellaNoObvaNix once, when the class loads.
        SharedPreferences preferences = SharedPrefsProvider.obtain(AppContextHolder.getAppContext(), "SellaNoObvaNix", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "obtain(AppContextHolder.getAppCont\u2026AG, Context.MODE_PRIVATE)");
        sharedPreferences = preferences;
        // The list must exist before the registrations below, because register writes into it.
        functions = new ArrayList();
        // Both PatchProxy checks must return false for the built-in functions to be registered;
        // otherwise the list starts empty.
        if (!PatchProxy.applyVoid(null, SellaNoObvaNix.class, "1") && !PatchProxy.applyVoid(null, TkFunctions.class, "1")) {
            sellaNoObvaNix.register(new TkFunctions.SaveFunction());
            sellaNoObvaNix.register(new TkFunctions.LoadFunction());
            sellaNoObvaNix.register(new TkFunctions.RemoveFunction());
            sellaNoObvaNix.register(new TkFunctions.ShowFunction());
            sellaNoObvaNix.register(new TkFunctions.DismissFunction());
            sellaNoObvaNix.register(new TkFunctions.ReportFunction());
        }
    }
}
