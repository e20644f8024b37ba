// Stand-in for the gateway pay SDK's global network config type.
package com.velbeno.gateway.pay.api;

public interface NetWorkGlobalConfig {
}
