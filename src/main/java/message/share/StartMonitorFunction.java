package message.share;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import request.UrlBuilder;

/**
 * Waits for the IM plugin: maps the trigger to the prepared message service.
 */
public final class StartMonitorFunction implements Function<Integer, SingleSource<MessageService>> {
    public final MessagePluginImpl plugin;
    public final UrlBuilder message;

    public StartMonitorFunction(MessagePluginImpl plugin, UrlBuilder message) {
        this.plugin = plugin;
        this.message = message;
    }

    @Override
    public final SingleSource<MessageService> apply(Integer ignored) {
        return plugin.getService();
    }
}
