/*
 * Lets implementers, including BizFeedHost, report a name string.
 */
package app.feed;

/**
 * 名称接口
 */
public interface Named {
    String getName();
}
