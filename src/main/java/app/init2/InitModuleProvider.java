/*
 * Service contract for components that hand out a BaseInitModule, which must never be null.
 */
package app.init2;

import org.jetbrains.annotations.NotNull;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

public interface InitModuleProvider extends Service2 {
    @NotNull
    BaseInitModule getInitModule();
}
