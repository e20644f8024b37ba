package process;

import com.kwai.performance.overhead.battery.monitor.config.HighFreqFuncConfig;

import rn3.ParamsFunction;

/**
 * The config of the battery monitor's high-frequency function strategy: the battery SDK's
 * HighFreqFuncConfig that the strategy samples by, and the invoker of its custom report params.
 */
public class BridgeModuleSpec {
    public HighFreqFuncConfig highFreqFuncConfig;
    public ParamsFunction customParamsInvoker;
}
