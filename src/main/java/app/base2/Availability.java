/*
 * Reports one yes/no availability flag; ComponentHolder.findComponent only accepts types that
 * implement it.
 */
package app.base2;

public interface Availability {

    boolean isAvailable();
}
