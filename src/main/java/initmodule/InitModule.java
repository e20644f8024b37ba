package initmodule;

import java.util.Collections;
import java.util.List;

import ks.InitTask;

/**
 * An init module of the app's start; it names the modules it runs after.
 */
public interface InitModule extends InitTask {
    default List<Class<? extends InitModule>> dependencies() {
        return Collections.emptyList();
    }
}
