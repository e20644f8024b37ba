/*
 * A Service2 whose createInitModule supplies a BaseInitModule on request.
 */
package app.warmup3;

import com.kwai.framework.init.BaseInitModule;
import plugin3.Service2;

public interface WarmupModuleProvider extends Service2 {

    BaseInitModule createInitModule();

}
