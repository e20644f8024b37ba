package stats;

import app.renbetor.StatisticEvent;

/**
 * Builds {@link StatisticEvent}s field by field.
 */
public final class StatisticEventData {

    private StatisticEventData() {
    }

    public static final class StatisticEventBuilder {
        private final StatisticEvent event = new StatisticEvent();

        public StatisticEventBuilder setUrl(String url) { event.url = url; return this; }
        public StatisticEventBuilder setHost(String host) { event.host = host; return this; }
        public StatisticEventBuilder setResponseCode(int responseCode) { event.responseCode = responseCode; return this; }
        public StatisticEventBuilder setErrorMessage(String errorMessage) { event.errorMessage = errorMessage; return this; }
        public StatisticEventBuilder setRetryAttempt(int retryAttempt) { event.retryAttempt = retryAttempt; return this; }
        public StatisticEventBuilder setRetryCount(String retryCount) { event.retryCount = retryCount; return this; }
        public StatisticEventBuilder setReused(boolean reused) { event.reused = reused; return this; }
        public StatisticEventBuilder setDnsStart(long dnsStart) { event.dnsStart = dnsStart; return this; }
        public StatisticEventBuilder setDnsCost(long dnsCost) { event.dnsCost = dnsCost; return this; }
        public StatisticEventBuilder setConnectStart(long connectStart) { event.connectStart = connectStart; return this; }
        public StatisticEventBuilder setConnectCost(long connectCost) { event.connectCost = connectCost; return this; }
        public StatisticEventBuilder setRequestStart(long requestStart) { event.requestStart = requestStart; return this; }
        public StatisticEventBuilder setRequestCost(long requestCost) { event.requestCost = requestCost; return this; }
        public StatisticEventBuilder setRequestSize(long requestSize) { event.requestSize = requestSize; return this; }
        public StatisticEventBuilder setResponseStart(long responseStart) { event.responseStart = responseStart; return this; }
        public StatisticEventBuilder setResponseCost(long responseCost) { event.responseCost = responseCost; return this; }
        public StatisticEventBuilder setResponseSize(long responseSize) { event.responseSize = responseSize; return this; }
        public StatisticEventBuilder setWaitingResponseCost(long waitingResponseCost) { event.waitingResponseCost = waitingResponseCost; return this; }
        public StatisticEventBuilder setTotalCost(long totalCost) { event.totalCost = totalCost; return this; }
        public StatisticEventBuilder setCached(boolean cached) { event.cached = cached; return this; }
        public StatisticEventBuilder setRate(float rate) { event.rate = rate; return this; }
        public StatisticEventBuilder setRequestId(String requestId) { event.requestId = requestId; return this; }
        public StatisticEventBuilder setExtraMessage(String extraMessage) { event.extraMessage = extraMessage; return this; }
        public StatisticEventBuilder setPrepareHeaderCost(int cost) { event.prepareHeaderCost = cost; return this; }
        public StatisticEventBuilder setConvertRequestCost(int cost) { event.convertRequestCost = cost; return this; }
        public StatisticEventBuilder setConvertResponseCost(int cost) { event.convertResponseCost = cost; return this; }
        public StatisticEventBuilder setParseResponseHeaderCost(int cost) { event.parseResponseHeaderCost = cost; return this; }
        public StatisticEventBuilder setCallStart(long callStart) { event.callStart = callStart; return this; }
        public StatisticEventBuilder setEventSource(String eventSource) { event.eventSource = eventSource; return this; }
        public StatisticEventBuilder setNetworkType(String networkType) { event.networkType = networkType; return this; }
        public StatisticEventBuilder setTimestamp(long timestamp) { event.timestamp = timestamp; return this; }
        public StatisticEventBuilder setTag(String tag) { event.tag = tag; return this; }

        public StatisticEvent build() {
            return event;
        }
    }
}
