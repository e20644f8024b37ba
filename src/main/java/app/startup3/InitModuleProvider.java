/*
 * Abstract supplier of a TTIInitModule collection, implemented by subclasses.
 */
package app.startup3;

import com.kwai.framework.init.TTIInitModule;

import java.util.Collection;

public abstract class InitModuleProvider {
    public abstract Collection<TTIInitModule> getModules();
}
