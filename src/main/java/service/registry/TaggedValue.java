/*
 * Mutable pair of a string tag and an arbitrary value; both fields are public and can be set after
 * construction.
 */
package service.registry;

public class TaggedValue {

    public String tag;
    public Object value;

    public TaggedValue(String tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

}
