package app.config.sync;

import ag.c_2;
import qn3.e_2;

import org.jetbrains.annotations.Nullable;

/**
 * Wraps the bridge auth query under the yoda_bridge_auth key; may be null.
 */
public final class YodaBridgeAuthContainer {

    @c_2("yoda_bridge_auth")
    @Nullable
    @e_2
    public YodaAuthQuery yodaBridgeAuth;
}
