// Stands in for the Kanas/Evmero log SDK's default event filter, which lets every event through.
package eventlog;

public class DefaultFilter {
}
