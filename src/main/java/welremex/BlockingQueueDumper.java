/*
 * FieldDumper that renders a BlockingQueue as a header line "queue.top<N>:[", then one element per
 * line, then "]", where N is the number printed and never exceeds 500; for any other object it
 * returns null.
 */
package welremex;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dump.DumpNode;
import app.dump.FieldDumper;

/**
 * 用于线程池 BlockingQueue 字段值 DUMP，最多输出 500 个元素
 */
public final class BlockingQueueDumper implements FieldDumper {
    @Override
    @Nullable
    public String dump(@NotNull DumpNode objNode, @NotNull Object any) {
        StringBuilder builder = new StringBuilder();
        ArrayList list = new ArrayList();
        if (!(any instanceof BlockingQueue)) {
            return null;
        }


        // A LinkedBlockingQueue is iterated and stops at 500 elements; other queues are copied
        // whole with addAll, and only their first 500 are printed.
        if (any instanceof LinkedBlockingQueue) {
            for (Object o : (BlockingQueue) any) {
                if (list.size() >= 500) {
                    break;
                }
                list.add(o);
            }
        } else {
            list.addAll((BlockingQueue) any);
        }
        // Example: a 750-element queue prints queue.top500:[ followed by elements 0 to 499, while
        // an empty queue prints queue.top0:[ and then ].
        int min = Math.min(list.size(), 500);
        StringBuilder sb = new StringBuilder();
        sb.append("queue.top");
        sb.append(min);
        sb.append(":[\n");
        builder.append(sb.toString());
        // The min > 0 guard keeps the loop from reading index 0 of an empty list; the loop prints
        // indices 0 through min - 1.
        if (min > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                builder.append(list.get(i) + "\n");
                if (i2 >= min) {
                    break;
                }
                i = i2;
            }
        }
        builder.append("]\n");


        return builder.toString();
    }
}
