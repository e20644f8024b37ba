/*
 * Captures the generic List<DebugAccount> type for JSON parsing, which a plain class literal
 * cannot express.
 */
package login.ui2;

import com.google.common.reflect.TypeToken;

import java.util.List;

public class DebugAccountListType extends TypeToken<List<DebugAccount>> {
    public final DebugAccountManager manager;

    public DebugAccountListType(DebugAccountManager manager) {
        this.manager = manager;
    }
}
