// Stands in for the Kwai Cronet fork's engine (Cronet's CronetEngine), which the network engine hands out; no Cronet
// engine runs in this build, and no caller uses a member of it.
package talvenix.chrome.net;

public abstract class CronetEngine {
}
