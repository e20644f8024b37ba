// Stands in for the vendor open-ID SDK's refresh task (obfuscated as w3.a): asks the ID cache to fetch the named IDs again.
package w3;

import android.content.Context;

import java.util.List;

import y3.c_2;

public final class a_2 implements Runnable {
    public final c_2 cache;
    public final Context context;
    public final List<String> names;

    public a_2(c_2 cache, Context context, List<String> names) {
        this.cache = cache;
        this.context = context;
        this.names = names;
    }

    @Override
    public void run() {
        cache.b(context, names, true);
    }
}
