/*
 * Kotlin function object that tests a File and answers whether it is a directory listing at least
 * one entry. Its single shared INSTANCE is stateless.
 */
package cdn;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyDirFilter extends Lambda implements Function1 {
    public static final EmptyDirFilter INSTANCE = new EmptyDirFilter();

    public EmptyDirFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the generic Function1 call to the typed overload; a non-File argument fails the
        // cast.
        return invoke((File) o);
    }

    // true for a directory that has entries
    public final boolean invoke(File it) {
        File file = it;
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            boolean z = true;
            if (listFiles != null) {
                if (listFiles.length != 0) {
                    // Example: a directory with three entries sets z false here, the branch below
                    // flips it to true, and true is returned. An empty directory keeps z true
                    // until the flip sets it false.
                    z = false;
                }
                if (z) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                // A null listing, as from an unreadable directory, counts as having no entries.
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

}
