package com.kwai.library.groot.slide.filter;

public enum SlideMediaType {
    ALL,
    LIVE,
    PHOTO,
    VIDEO,
    AUTO_MODE,
    IGNORE_STANDARD_LIVE
}
