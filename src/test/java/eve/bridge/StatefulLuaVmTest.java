package eve.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.vimfung.luascriptcore.LuaValue;
import script.ScriptRunner;

@RunWith(RobolectricTestRunner.class)
public class StatefulLuaVmTest {

    // A module entry run without a param hands the module runner the script's path and the method.
    @Test
    public void aModuleEntryWithoutParamGetsPathAndMethod() throws Exception {
        StatefulLuaVm vm = new StatefulLuaVm(RuntimeEnvironment.getApplication(), "featured");
        List<String> args = new ArrayList<>();
        vm.luaContext.registerMethod("RunLuaAsModule", arguments -> {
            for (LuaValue argument : arguments) {
                args.add(argument.asString());
            }
            return null;
        });
        File script = new File("/data/eve/feature.lua");
        vm.runScriptFile(script, "feature:run", null);
        assertEquals(List.of(script.getAbsolutePath(), "run"), args);
    }

    // With the script runner on, a module entry without a param runs instead of failing.
    @Test
    public void aModuleEntryWithoutParamRunsThroughTheScriptRunner() throws Exception {
        StatefulLuaVm vm = new StatefulLuaVm(RuntimeEnvironment.getApplication(), "featured");
        ScriptRunner.INSTANCE.setEnabled(true);
        try {
            assertNull(vm.runScriptFile(new File("/data/eve/feature.lua"), "feature:run", null));
        } finally {
            ScriptRunner.INSTANCE.setEnabled(false);
        }
    }
}
