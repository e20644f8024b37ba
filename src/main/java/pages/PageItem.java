package pages;

/** One page of a KRN page container. */
public class PageItem {
}
