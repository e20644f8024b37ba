package com.kwai.library.groot.api.viewmodel;

/**
 * Stand-in for the Groot slide library's SlidePlayViewModel, the view model of a slide-play page;
 * only named as a type here (detail.config.DetailPageContext), no member is used.
 */
public class SlidePlayViewModel {
}
