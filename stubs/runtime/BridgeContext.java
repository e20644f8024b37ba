// Stands in for the Eve SDK's bridge context, which its data bridge is made with; only handed on here.
package runtime;

public class BridgeContext {
}
