/*
 * Component holder that PostLoader looks up to find post plugins.
 */
package app.base2;

public interface PostService extends ComponentHolder {
}
