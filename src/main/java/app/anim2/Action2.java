/*
 * Declares one callback that takes no argument and returns nothing, run through invoke().
 */
package app.anim2;

public interface Action2 {

    void invoke();

}
