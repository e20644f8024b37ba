package probe;

import java.util.List;

/** Collects each output line of a shell command into a list. */
public final class LineCollector {
    public final List<String> lines;

    public LineCollector(List<String> lines) {
        this.lines = lines;
    }

    public void onLine(String line) {
        lines.add(line);
    }
}
