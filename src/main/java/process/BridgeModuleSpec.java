package process;

/**
 * The config of the battery monitor's high-frequency function strategy. The strategy reads its
 * high-frequency function config (the battery SDK's HighFreqFuncConfig) and the invoker of its
 * custom report params (rn3.ParamsFunction) from it; both types are still missing, so neither
 * field is declared yet.
 */
public class BridgeModuleSpec {
}
