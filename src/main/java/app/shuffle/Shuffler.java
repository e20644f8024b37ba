/*
 * Strategy that shuffles a ShuffleInput with a Random supplied by the caller and returns nothing.
 */
package app.shuffle;

import java.util.Random;

import app.shuffling.ShuffleInput;

public interface Shuffler {

    void shuffle(ShuffleInput list, Random rnd);

}
