/*
 * Object that reports through one method whether it is currently enabled.
 */
package page.lifecycle;

public interface EnabledCheck {

    boolean isEnabled();

}
