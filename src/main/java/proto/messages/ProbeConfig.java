package proto.messages;

/**
 * Settings of a network probe: the endpoint and how the native pings run.
 */
public interface ProbeConfig {
    final class ProbeEndpoint {
        public String host = "";
        public int port;
    }

    final class NativeProbeConfig {
        public int count;
        public int timeoutMs;
        public int intervalMs;
    }

    final class ShellProbeConfig {
        public int count;
        public int timeoutMs;
        public int packetSize;
        public int intervalMs;
    }
}
