package pagedata;

/** Listens to the data of a photo pager; added and removed through the pager's adapter. */
public interface DataListener {
}
