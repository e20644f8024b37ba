/*
 * An interceptor receives a chain and may call proceed to pass control onward.
 */
package chain;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface Interceptor2 {
    void intercept(@NotNull Chain2 chain);

        @Metadata
        interface Chain2 {
            void proceed();
        }

}
