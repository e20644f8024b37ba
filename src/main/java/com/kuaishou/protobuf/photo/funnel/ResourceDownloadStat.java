package com.kuaishou.protobuf.photo.funnel;

/**
 * One post download of the posting funnel's log message.
 */
public final class ResourceDownloadStat {
    public long submitTime;
    public long startDownloadTime;
    public long finishDownloadTime;
    public String resourceType;
    public String qosRank;
    public String bizType;
    public String urls;
    public String preloadReceivedSize;
    public String expectedSize;
    public String downloadReason;
    public String reportReason;
    public String identifier;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ResourceDownloadStat instance = new ResourceDownloadStat();

        public Builder setSubmitTime(long value) {
            instance.submitTime = value;
            return this;
        }

        public Builder setStartDownloadTime(long value) {
            instance.startDownloadTime = value;
            return this;
        }

        public Builder setFinishDownloadTime(long value) {
            instance.finishDownloadTime = value;
            return this;
        }

        public Builder setResourceType(String value) {
            instance.resourceType = value;
            return this;
        }

        public Builder setQosRank(String value) {
            instance.qosRank = value;
            return this;
        }

        public Builder setBizType(String value) {
            instance.bizType = value;
            return this;
        }

        public Builder setUrls(String value) {
            instance.urls = value;
            return this;
        }

        public Builder setPreloadReceivedSize(String value) {
            instance.preloadReceivedSize = value;
            return this;
        }

        public Builder setExpectedSize(String value) {
            instance.expectedSize = value;
            return this;
        }

        public Builder setDownloadReason(String value) {
            instance.downloadReason = value;
            return this;
        }

        public Builder setReportReason(String value) {
            instance.reportReason = value;
            return this;
        }

        public Builder setIdentifier(String value) {
            instance.identifier = value;
            return this;
        }

        public ResourceDownloadStat build() {
            return instance;
        }
    }
}
