// Stand-in for the Kanas log SDK's default safety id: there is no security SDK here, so it is empty.
package com.kwai.kanas;

import java.util.function.Supplier;

public final class DefaultSafetyId implements Supplier<String> {
    public static final DefaultSafetyId INSTANCE = new DefaultSafetyId();

    @Override
    public String get() {
        return "";
    }
}
