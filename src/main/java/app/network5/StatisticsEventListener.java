/*
 * Turns each request's LeiaRequestMetrics into a statistics event and hands it to the
 * environment's EventLogger; nothing happens when no logger is available. Every field is first
 * given an empty default and then overwritten with measured times, sizes and identifiers.
 * Durations are derived from pairs of timestamps. The URL and host come from a parsed URL, and the
 * event is logged whether or not that parse succeeds.
 */
package app.network5;

import android.os.SystemClock;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import app.velvara.AppEnvironment2;

import leia.metrics.LeiaRequestMetrics;

import app.renbetor.EventLogger;
import stats.StatisticEventData.StatisticEventBuilder;

public final class StatisticsEventListener implements EventDetailListener {
    @Override
    public void onEventDetail(@NotNull LeiaRequestMetrics detail) {
        final EventLogger eventLogger = AppEnvironment2.INSTANCE.getEventLogger();
        if (eventLogger != null) {
            StatisticEventBuilder eventBuilder = new StatisticEventBuilder();

            // Every field starts from an empty default before the measured values are set.
            eventBuilder.setUrl("");
            eventBuilder.setHost("");
            eventBuilder.setResponseCode(0);
            eventBuilder.setErrorMessage("");
            eventBuilder.setRetryAttempt(0);
            eventBuilder.setReused(false);
            eventBuilder.setDnsStart(0L);
            eventBuilder.setDnsCost(0L);
            eventBuilder.setConnectStart(0L);
            eventBuilder.setConnectCost(0L);
            eventBuilder.setRequestStart(0L);
            eventBuilder.setRequestCost(0L);
            eventBuilder.setRequestSize(0L);
            eventBuilder.setResponseStart(0L);
            eventBuilder.setResponseCost(0L);
            eventBuilder.setResponseSize(0L);
            eventBuilder.setWaitingResponseCost(0L);
            eventBuilder.setTotalCost(0L);
            eventBuilder.setCached(false);
            eventBuilder.setRate(0.0F);
            eventBuilder.setRequestId("");
            eventBuilder.setExtraMessage("");
            eventBuilder.setPrepareHeaderCost(0);
            eventBuilder.setConvertRequestCost(0);
            eventBuilder.setConvertResponseCost(0);
            eventBuilder.setParseResponseHeaderCost(0);
            eventBuilder.setCallStart(0L);
            eventBuilder.setEventSource("");
            eventBuilder.setNetworkType("");
            eventBuilder.setTimestamp(0L);
            eventBuilder.setTag("");

            eventBuilder.setResponseCode(detail.responseCode);
            eventBuilder.setCallStart(detail.callStartMs);
            eventBuilder.setDnsStart(detail.dnsStartMs);
            eventBuilder.setRetryAttempt(detail.retryAttempt);
            // Each cost is set only when the end is after the start, so a missing end leaves the
            // cost at 0 instead of negative. With dnsStartMs 100 and dnsEndMs 130 the cost is 30;
            // with dnsEndMs 0 it stays 0.
            if (detail.dnsEndMs > detail.dnsStartMs) {
                eventBuilder.setDnsCost(detail.dnsEndMs - detail.dnsStartMs);
            }
            eventBuilder.setConnectStart(detail.connectStartMs);
            if (detail.connectEndMs > detail.connectStartMs) {
                eventBuilder.setConnectCost(detail.connectEndMs - detail.connectStartMs);
            }
            if (detail.requestHeadersEndMs > detail.requestHeadersStartMs) {
                eventBuilder.setRequestCost(detail.requestHeadersEndMs - detail.requestHeadersStartMs);
            }
            // Waiting time runs from the start of the request headers to the start of the response
            // body, so it includes sending the request.
            if (detail.responseBodyStartMs > detail.requestHeadersStartMs) {
                eventBuilder.setWaitingResponseCost(detail.responseBodyStartMs - detail.requestHeadersStartMs);
            }
            if (detail.responseBodyEndMs > detail.responseBodyStartMs) {
                eventBuilder.setResponseCost(detail.responseBodyEndMs - detail.responseBodyStartMs);
            }
            eventBuilder.setRequestStart(detail.requestHeadersStartMs);
            eventBuilder.setResponseStart(detail.responseBodyStartMs);
            eventBuilder.setRequestSize(detail.requestBodyBytes);
            eventBuilder.setResponseSize(detail.responseBodyBytes);
            // Total cost subtracts callStartMs from SystemClock.elapsedRealtime, so callStartMs
            // must come from that same clock. The timestamp below uses wall-clock time instead.
            eventBuilder.setTotalCost(SystemClock.elapsedRealtime() - detail.callStartMs);
            eventBuilder.setEventSource("statistics_event_listener");

            // The tag and request id keep their empty defaults when the metrics carry null.
            final String tag = detail.tag;
            if (tag != null) {
                eventBuilder.setTag(tag);
            }
            final String requestId = detail.requestId;
            if (requestId != null) {
                eventBuilder.setRequestId(requestId);
            }
            eventBuilder.setTimestamp(System.currentTimeMillis());

            try {
                // HttpUrl.get throws on a malformed URL. In that case the exception is logged, url
                // and host keep their empty defaults, retryCount is not set, and the event is
                // still sent.
                final HttpUrl url = HttpUrl.get(detail.url);
                eventBuilder.setUrl(url.toString());
                eventBuilder.setHost(url.host());
                eventBuilder.setRetryCount(detail.retryCount);
            } catch (Exception exception) {
                AppEnvironment2.INSTANCE.getLogger().logException(exception);
            }
            eventLogger.logEvent(eventBuilder.build());
        }
    }
}
