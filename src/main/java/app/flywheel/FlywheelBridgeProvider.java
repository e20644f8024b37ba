package app.flywheel;

import of.a0_2;

import rpn.FunctionRegistry;

public final class FlywheelBridgeProvider implements a0_2 {
    public static final FlywheelBridgeProvider INSTANCE = new FlywheelBridgeProvider();

    @Override
    public final Object get() {
        // Reading this field ensures FlywheelConfig is initialized before the registry is built.
        boolean enabled = FlywheelConfig.enabled;
        // Each call builds a fresh registry from DEFAULT and adds flywheelInvokeBridge.
        FunctionRegistry functionRegistry = new FunctionRegistry(FunctionRegistry.DEFAULT);
        functionRegistry.register(FlywheelBridge.flywheelInvokeBridge);
        return functionRegistry;
    }
}
