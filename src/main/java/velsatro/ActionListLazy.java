/*
 * Kotlin no-argument lambda that produces an empty list of UserTouchRecyclerView items, shared
 * through the single INSTANCE. Each invoke returns a new ArrayList unless the patch proxy supplies
 * a value first.
 */
package velsatro;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.UserTouchRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActionListLazy extends Lambda<List<UserTouchRecyclerView.Item>> implements Function0<List<UserTouchRecyclerView.Item>> {
    public static final ActionListLazy INSTANCE = new ActionListLazy();

    public ActionListLazy() {
        // Passes 0 to Lambda as the arity, matching Function0.
        super(0);
    }

    @Override
    @NotNull
    public final List<UserTouchRecyclerView.Item> invoke() {
        Object apply = PatchProxy.apply(this, ActionListLazy.class, "1");
        // PatchProxyResult.class means no patch applies; any other value is returned in place of
        // the new list.
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        return new ArrayList<>();
    }
}
