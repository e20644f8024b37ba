/*
 * Clears view references that the InputMethodManager holds for the given context, by reflection
 * over four named fields. The public method consults PatchProxy twice, first statically and then
 * on the singleton, and runs the reflective pass only when neither returns a replacement.
 */
package app.album.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.kwai.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import kotlin.jvm.JvmStatic;

/*  修复 InputMethodManager 持有 View 导致的内存泄露 */
public final class InputMethodLeakFixer {

    public static final InputMethodLeakFixer INSTANCE;

    static {
        INSTANCE = new InputMethodLeakFixer();
    }

    @JvmStatic
    public static final void fixInputMethodLeak(@Nullable Context context) {
        if (PatchProxy.applyVoidOneRefs(context, null, InputMethodLeakFixer.class, "1")) {
            return;
        }
        InputMethodLeakFixer fixer = INSTANCE;
        Objects.requireNonNull(fixer);
        if (!PatchProxy.applyVoidOneRefs(context, fixer, InputMethodLeakFixer.class, "2")) {
            Object systemService = context.getSystemService("input_method");
            // When the service is null or not an InputMethodManager, nothing is cleared.
            if (systemService != null && (systemService instanceof InputMethodManager)) {
                // 通过反射清空仍指向该 context 的 View 引用
                String[] viewArr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
                for (int i = 0; i < 4; i++) {
                    try {
                        // getDeclaredField throws when a name is absent on the running platform;
                        // the empty catch below swallows that and any access failure and moves on
                        // to the next name.
                        Field declaredField = ((InputMethodManager) systemService).getClass().getDeclaredField(viewArr[i]);
                        NullChecks.checkExpressionNotNull(declaredField, "field");
                        declaredField.setAccessible(true);
                        Object fieldValue = declaredField.get(systemService);
                        // A field whose value is not a View is treated like an empty one and
                        // skipped.
                        if (!(fieldValue instanceof View)) {
                            fieldValue = null;
                        }
                        View view = (View) fieldValue;
                        if (view != null) {
                            if (!NullChecks.isEqual(view.getContext(), context)) {
                                return;
                            }
                            // Only a view whose context equals the argument gets its field set to
                            // null.
                            declaredField.set(systemService, null);
                        } else {
                            continue;
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }
}
