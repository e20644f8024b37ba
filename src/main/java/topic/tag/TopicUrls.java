/*
 * Topic URL constants; the base is chosen once by a tablet check, and the format takes six
 * arguments.
 */
package topic.tag;

import device.DeviceTypeUtil;

public interface TopicUrls {
    String baseUrl = DeviceTypeUtil.isTablet() ? "sample://tagTablet/topic" : "sample://tag/topic";
    String topicUrlFormat = baseUrl + "/%s?rich=%s&llsid=%s&tagSource=%s&photoId=%s&expTag=%s";
}
