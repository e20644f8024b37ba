package entrykit;

public class EntryViewHolder {
}
