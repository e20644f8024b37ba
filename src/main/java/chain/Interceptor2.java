package chain;

import kotlin.e_2;

import org.jetbrains.annotations.NotNull;

@e_2
public interface Interceptor2 {
    /**
     * The chain passed in already points at the next interceptor. Calling proceed hands control
     * on.
     */
    void intercept(@NotNull Chain2 chain);

        @e_2
        interface Chain2 {
            void proceed();
        }

}
