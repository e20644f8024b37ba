/*
 * Receives a PostFunnelStat builder and turns the captured download record into one
 * ResourceDownloadStat entry appended to it. It returns a string tag that says whether the entry
 * was added or dropped.
 */
package postdownload;

import com.kuaishou.protobuf.photo.funnel.PostFunnelStat;
import com.kuaishou.protobuf.photo.funnel.ResourceDownloadStat;

import kotlin.jvm.functions.Function1;

public final class FunnelStatConverter implements Function1 {
    public final PostDownloadRecord record;

    @Override
    public final Object invoke(Object obj) {
        PostDownloadRecord postDownloadRecord = this.record;
        PostFunnelStat.Builder builder = (PostFunnelStat.Builder) obj;
        // Caps the list: with 101 or more stats already held, the record is dropped, the builder
        // is left untouched and only the over-size tag is returned.
        if (builder.getResourceDownloadStatList().size() > 100) {
            return "postDownload_over_size";
        }
        ResourceDownloadStat.Builder statBuilder = ResourceDownloadStat.newBuilder();
        statBuilder.setSubmitTime(postDownloadRecord.submitTime);
        statBuilder.setStartDownloadTime(postDownloadRecord.startTime);
        statBuilder.setFinishDownloadTime(postDownloadRecord.finishTime);
        statBuilder.setResourceType(postDownloadRecord.resourceType);
        // The record's task type string, such as the IMMEDIATE enum name, goes into the QoS rank
        // field.
        statBuilder.setQosRank(postDownloadRecord.taskType);
        statBuilder.setBizType(postDownloadRecord.bizType);
        // The URL list is stored as its toString form, e.g. two URLs a and b become "[a, b]".
        statBuilder.setUrls(postDownloadRecord.urls.toString());
        // Sizes are stored as decimal strings, e.g. 2048 becomes "2048".
        statBuilder.setPreloadReceivedSize(String.valueOf(postDownloadRecord.preloadSize));
        statBuilder.setExpectedSize(String.valueOf(postDownloadRecord.expectedSize));
        statBuilder.setDownloadReason(postDownloadRecord.downloadReason);
        statBuilder.setReportReason(postDownloadRecord.reportReason);
        statBuilder.setIdentifier(postDownloadRecord.identifier);
        ResourceDownloadStat stat = statBuilder.build();
        builder.addResourceDownloadStat(stat);
        return "postDownload";
    }

    public FunnelStatConverter(PostDownloadRecord record) {
        this.record = record;
    }
}
