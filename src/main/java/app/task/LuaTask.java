/*
 * Preset filter whose constructor fixes the code to LUA and the path to "main", unless the patch
 * hook skips both.
 */
package app.task;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.robust.PatchProxy;

public final class LuaTask extends ConfiguredFilter implements TaskMarker{

    public LuaTask() {
        super();
        if (PatchProxy.applyVoid(this, LuaTask.class, "1")) {
            return;
        }
        setCode(ExecutableCode.LUA);
        setPath("main");
    }
}
