package pagedlistutil;

public final class PagedListUtils {
}
