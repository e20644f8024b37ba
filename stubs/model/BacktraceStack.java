// Stand-in for the Kwai crash monitor's BacktraceStack: the lines of one backtrace, in order.
package model;

import java.util.ArrayList;
import java.util.List;

public class BacktraceStack {
    public final List<String> frames = new ArrayList<>();
}
