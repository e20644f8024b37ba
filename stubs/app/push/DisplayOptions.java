// Stands in for the Xiaomi push SDK's command-result dispatch (renamed app.push.DisplayOptions): the SDK hands each command's result to the app's push receiver; the app has none, so the result is kept, the last one per command.
package app.push;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DisplayOptions {
    /** One command's result as the service sent it. */
    public static final class CommandResult {
        public final String command;
        public final List<String> arguments;
        public final long resultCode;
        public final String reason;
        public final String category;

        CommandResult(String command, List<String> arguments, long resultCode, String reason, String category) {
            this.command = command;
            this.arguments = arguments;
            this.resultCode = resultCode;
            this.reason = reason;
            this.category = category;
        }
    }

    public static final Map<String, CommandResult> lastResults = new ConcurrentHashMap<>();

    private DisplayOptions() {
    }

    public static void sendResult(String command, List<String> arguments, long resultCode, String reason, String category, Object extra) {
        lastResults.put(command, new CommandResult(command, arguments, resultCode, reason, category));
    }
}
