/*
 * Contract extending Service2 that pairs an init check with init.
 */
package magic.player;

import plugin3.Service2;

public interface Initializable extends Service2 {
    boolean shouldInit();

    void init();
}
