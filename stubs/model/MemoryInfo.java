// Stand-in for the Kwai crash monitor's MemoryInfo: the memory state recorded with a crash, read from its JSON.
package model;

public class MemoryInfo {
}
