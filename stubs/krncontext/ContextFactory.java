// Stands in for the KRN SDK's context lookup that the page switch SDK is given: a page's KRN
// context by its root tag.
package krncontext;

public final class ContextFactory {
    public KrnContext getContext(int rootTag) {
        return KrnContextRegistry.getContext(rootTag);
    }
}
