/*
 * Builds a FunctionRegistry from FunctionRegistry.DEFAULT with flywheelInvokeBridge registered.
 * FlywheelConfig memoizes this supplier, so the registry is built on the first get() and reused
 * after that.
 */
package app.flywheel;

import com.google.common.base.Supplier;

import rpn.FunctionRegistry;

public final class FlywheelBridgeProvider implements Supplier {
    public static final FlywheelBridgeProvider INSTANCE = new FlywheelBridgeProvider();

    @Override
    public final Object get() {
        boolean enabled = FlywheelConfig.enabled;
        FunctionRegistry functionRegistry = new FunctionRegistry(FunctionRegistry.DEFAULT);
        functionRegistry.register(FlywheelBridge.flywheelInvokeBridge);
        return functionRegistry;
    }
}
