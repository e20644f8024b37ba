/*
 * Component holder that VideoLoader looks up to find video plugins.
 */
package app.base2;

public interface VideoService extends ComponentHolder {
}
