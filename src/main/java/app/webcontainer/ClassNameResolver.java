/*
 * Turns a class name into a Class. The proxy hook may supply the answer first; otherwise it uses
 * Class.forName, which initializes the class and throws ClassNotFoundException when it is absent.
 */
package app.webcontainer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClassNameResolver {
    @Nullable
    public Class<?> resolveClass(@NotNull String name) throws ClassNotFoundException {
        Object result = PatchProxy.applyOneRefs(name, this, ClassNameResolver.class, "1");
        if (result  != PatchProxyResult.class) {
            return (Class<?>)result ;
        } else {
            return Class.forName(name);
        }
    }
}
