// Stands in for the KRN SDK's page lifecycle listener (obfuscated name): one callback per lifecycle stage.
package fr;

import com.kuaishou.krn.event.KrnLifeCycleEvent;

public interface b_2 {
    void a(KrnLifeCycleEvent event);

    void b(KrnLifeCycleEvent event);

    void c(KrnLifeCycleEvent event);

    void d(KrnLifeCycleEvent event);

    void e(KrnLifeCycleEvent event);

    void f(KrnLifeCycleEvent event);
}
