package com.kwai.feature.post.log;

/**
 * The post business a log line is reported under.
 */
public enum PostCommonBiz {
    COMMON,
    RECORD
}
