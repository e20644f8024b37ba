package slideitem;

/** An item of the slide pager; the pager hands the selected one to its listeners. */
public interface DataItem {
}
