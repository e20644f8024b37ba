/*
 * Mutable record of one attachment entry with name, value, enabled flag, count, label and keys;
 * both constructors leave keys null.
 */
package im.attachment;

public class AttachmentEntry {
    public String name;
    public String value;
    public boolean enabled;
    public int count;
    public String label;
    public String[] keys;

    public AttachmentEntry(){ }

    public AttachmentEntry(String name, String value, boolean enabled, int count, String label) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
        this.count = count;
        this.label = label;
    }

}
