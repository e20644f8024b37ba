// Stands in for the slide library's DetailProfileFeedPageList: the profile feed of a detail page, loaded forward only, with no server behind it.
package com.kwai.library.slide.base.pagelist;

public class DetailProfileFeedPageList extends ProfileFeedPageList {
}
