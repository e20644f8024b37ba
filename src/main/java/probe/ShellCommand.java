package probe;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs the system ping against a target and reads its round-trip time from the output. */
public final class ShellCommand {
    private static final Pattern TIME_PATTERN = Pattern.compile("time[=<]([0-9.]+)");

    private ShellCommand() {
    }

    /**
     * Pings target count times, intervalSeconds apart, with packets of packetSize bytes and the given
     * ttl, waiting at most timeoutSeconds; every output line goes to the collector. A ping that can't
     * start leaves the collector empty.
     */
    public static void execute(String target, int count, float intervalSeconds, int packetSize, int ttl,
                               float timeoutSeconds, LineCollector collector) {
        List<String> command = new ArrayList<>();
        command.add("ping");
        command.add("-c");
        command.add(String.valueOf(count));
        command.add("-i");
        command.add(String.format(Locale.US, "%.1f", intervalSeconds));
        command.add("-s");
        command.add(String.valueOf(packetSize));
        command.add("-t");
        command.add(String.valueOf(ttl));
        command.add("-W");
        command.add(String.valueOf(Math.max(1, (int) Math.ceil(timeoutSeconds))));
        command.add(target);
        Process process = null;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    collector.onLine(line);
                }
            }
            process.waitFor((long) (timeoutSeconds * 1000) + 1000L, TimeUnit.MILLISECONDS);
        } catch (Exception ignored) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /** The round-trip time in milliseconds of the first reply in the output ("time=12.3 ms"), or "". */
    public static String extractValue(String output) {
        if (output == null) {
            return "";
        }
        Matcher matcher = TIME_PATTERN.matcher(output);
        return matcher.find() ? matcher.group(1) : "";
    }
}
