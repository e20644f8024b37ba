/*
 * Maps a string paired with React Native stack frames to a new pair of the same shape.
 */
package app.bridge3;

import android.util.Pair;

import com.facebook.react.devsupport.interfaces.StackFrame;

public interface StackTransformer {
    Pair<String, StackFrame[]> transformStackFrames(Pair<String, StackFrame[]> pair);
}
