package entrykit;

public interface EntryData {
}
