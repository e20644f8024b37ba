/*
 * Supplies each of the five social services; SocialLoader chooses the method by requested class.
 */
package app.im;

import social.ServiceA;
import social.ServiceB;
import social.ServiceC;
import social.ServiceD;
import social.ServiceE;

public interface ServiceProvider {
    ServiceA provideA();

    ServiceB provideB();

    ServiceC provideC();

    ServiceD provideD();

    ServiceE provideE();
}
