/*
 * Turns an object graph into an indented text dump by reflection, walking it depth-first with an
 * explicit stack of DumpNodes. dumpObject peeks at the top node. Leaves, repeats, ignored and
 * hidden values are popped and printed at once, while a container stays on the stack with its
 * children pushed above it and prints when it surfaces again. appendNodeOutput inserts each line
 * at the front of the shared buffer, so later-printed nodes land earlier and each parent ends up
 * above its children. collectWhiteListFields and collectFields choose the children, and
 * dumpToString turns errors into text and clears the node pool.
 */
package app.dump;

import android.text.TextUtils;
import android.util.Log;

import kotlin.text.StringsKt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.monitor.SimpleTypes;
import app.monitor.ViewDumper;

import kotlin.jvm.internal.Intrinsics;

import logging.Log2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public class ObjectDumper {

    @NotNull
    public static String dumpObject(Object o, @NotNull ReflectionMonitor dumpOptions) {
        if (o == null) {
            return "null";
        }

        StringBuilder outList = new StringBuilder();
        LinkedList<DumpNode> pendingNodes = dumpOptions.pendingNodes;
        DumpNode root = NodePool.INSTANCE.obtain(o, "root", o.getClass(), null, 0, 1, 0, outList);
        pendingNodes.push(root);

        while (!pendingNodes.isEmpty()) {
            // peek, not pop: a container stays on the stack while its children are handled above
            // it.
            DumpNode node = pendingNodes.peek();
            Object value = node.getValue();
            // Null and simple-type values never count as visited, so they are printed at every
            // occurrence.
            boolean visited = (value == null || SimpleTypes.isSimpleType(value.getClass())) ? false : dumpOptions.visitedObjects.contains(value);
            // An expanded container is already in visitedObjects from its own expansion; the
            // !isFinished test lets its second visit reach the finished-container branch instead.
            if (visited && !node.isFinished()) {
                // Object already seen elsewhere in the graph: print it without descending again
                pendingNodes.pop();
                node.setFinished(true);
                appendNodeOutput(node, dumpOptions);
                continue;
            }
            if (dumpOptions.isIgnored(value)) {
                pendingNodes.pop();
                appendNodeOutput(node, dumpOptions);
                continue;
            }

            boolean hidden = false;
            if (value != null) {
                Class<?> valueClass = value.getClass();
                // A value is hidden on an exact class-name match or when any configured class is a
                // supertype of its class.
                if (dumpOptions.hiddenClassNames.contains(valueClass.getName())) {
                    hidden = true;
                } else {
                    Iterator hiddenIterator = dumpOptions.hiddenClasses.iterator();
                    while (hiddenIterator.hasNext()) {
                        if (((Class) hiddenIterator.next()).isAssignableFrom(valueClass)) {
                            hidden = true;
                            break;
                        }
                    }
                }
            }
            // Hidden nodes are popped and printed as a single "hide" line without expanding.
            if (hidden) {
                pendingNodes.pop();
                node.isHidden = true;
                appendNodeOutput(node, dumpOptions);
                continue;
            }

            if (node.isContainer) {
                if (node.isFinished()) {
                    pendingNodes.pop();
                    appendNodeOutput(node, dumpOptions);
                } else {
                    // Depth is checked against getMaxElements() and the text written so far
                    // against getMaxBytes(). Past either limit no children are pushed, but the
                    // node is still marked finished and later printed as one line.
                    if (node.getDepth() <= dumpOptions.getMaxElements() && outList.length() <= dumpOptions.getMaxBytes()) {
                        Object any = node.getValue();
                        if (any != null) {
                            // Recorded before descending, so a reference back to this object from
                            // inside its own fields is treated as already visited.
                            dumpOptions.visitedObjects.add(any);
                        }
                        if (!node.isArray) {
                            List<FieldSnapshot> simpleFields = dumpOptions.fieldValues;
                            List<FieldSnapshot> complexFields = dumpOptions.fieldValueHistory;
                            simpleFields.clear();
                            complexFields.clear();

                            Object any2 = node.getValue();
                            HashMap<Field, FieldSnapshot> map = new HashMap<Field, FieldSnapshot>();
                            Class<?> clazz = any2.getClass();
                            int maxDepth = 0;

                            Set<Map.Entry<Class<?>, Integer>> mWhiteList = dumpOptions.classDepths.entrySet();

                            Iterator<Map.Entry<Class<?>, Integer>> iterator = mWhiteList.iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<Class<?>, Integer> next = iterator.next();
                                Class<?> key = next.getKey();
                                Integer value2 = next.getValue();
                                // The first matching entry in iteration order ends the search; a
                                // configured value of 0 or less counts as no whitelist and is
                                // replaced by count - 1.
                                if (key.isAssignableFrom(clazz)) {
                                    maxDepth = value2;
                                    break;
                                }
                            }

                            boolean isWhiteList = maxDepth > 0;

                            int newLevel = node.getLevel() - 1;

                            int count = node.getCount();
                            if (!isWhiteList) {
                                // Example: a node with count 3 gives its fields maxDepth 2, and
                                // from count 1 downward maxDepth is 0 or less.
                                maxDepth = count - 1;
                            }

                            // Whitelisted fields are entered first, so the containsKey check below
                            // keeps their configured values.
                            collectWhiteListFields(clazz, map, dumpOptions, maxDepth);

                            if (maxDepth > 0 || newLevel > 0) {
                                HashSet<Field> fields = new HashSet();
                                collectFields(node, clazz, fields, dumpOptions.cachedFields, dumpOptions);

                                for (Field field : fields) {
                                    if (map.containsKey(field)) {
                                        continue;
                                    }
                                    map.put(field, new FieldSnapshot(field, newLevel, maxDepth));
                                }
                            }

                            for (Map.Entry<Field, FieldSnapshot> entry : map.entrySet()) {
                                Field key = entry.getKey();
                                FieldSnapshot snapshot = entry.getValue();
                                Class<?> clazz2 = key.getType();
                                boolean isSimple = clazz2.isArray() ? SimpleTypes.isSimpleType(clazz2.getComponentType()) : SimpleTypes.isSimpleType(clazz2);
                                // && binds tighter than ||: a field is kept when its snapshot
                                // depth is positive, or when it is non-simple and getFlags() is
                                // positive. Example: with depth 0 and flags 2, a non-simple field
                                // is kept and a simple one dropped.
                                if (snapshot.getDepth() > 0 || snapshot.getFlags() > 0 && !isSimple) {
                                    if (isSimple) {
                                        simpleFields.add(snapshot);
                                    } else {
                                        complexFields.add(snapshot);
                                    }
                                }
                            }

                            // Complex fields are pushed last and so walked first. Because output
                            // is front-inserted, the simple fields' lines end up above the complex
                            // ones.
                            pushFieldNodes(simpleFields, node, any2, pendingNodes, outList);
                            pushFieldNodes(complexFields, node, any2, pendingNodes, outList);
                        } else {
                            Object[] objArray = (Object[]) node.getValue();
                            node.arrayLength = objArray.length;

                            int newLevel2 = node.getLevel() - 1;
                            int newCount = node.getCount() - 1;

                            if (newLevel2 > 0 || newCount > 0) {
                                int length = objArray.length;
                                // Only the first getMaxDepth() elements become children. Example:
                                // 10 elements with a limit of 3 push [0], [1] and [2], and front
                                // insertion leaves them in ascending order in the text.
                                int min = Math.min(length, dumpOptions.getMaxDepth());

                                for (int i = 0; i < min; i++) {
                                    String index = "[" + i + "]";
                                    DumpNode child = NodePool.INSTANCE.obtain(objArray[i], index, node.componentType, node, node.getDepth() + 1, newLevel2, newCount, outList);
                                    pendingNodes.push(child);
                                }
                            }
                        }
                    }

                    // Set even when the limits blocked expansion, so the next time this node is on
                    // top it is popped and printed.
                    node.setFinished(true);
                }
            } else {
                pendingNodes.pop();
                if (value == null) {
                    appendNodeOutput(node, dumpOptions);
                } else {
                    appendNodeOutput(node, dumpOptions);
                }
            }
        }

        return outList.toString();

    }

    /**
     * Writes nothing unless the node's level is positive or a child already wrote, so nodes past
     * their budget appear only as ancestors of printed text. A non-simple value that isIgnored
     * already reports is tagged repeat; otherwise it is added to ignoredObjects.
     */
    public static void appendNodeOutput(DumpNode node, ReflectionMonitor dumpOptions) {
        if (node.hasOutput || node.getLevel() > 0) {
            Object any = node.getValue();
            if (any != null && !SimpleTypes.isSimpleType(any.getClass())) {
                if (dumpOptions.isIgnored(any)) {
                    node.isRepeated = true;
                } else {
                    Intrinsics.checkNotNullParameter(any, "any");
                    dumpOptions.ignoredObjects.add(any);
                }
            }

            Intrinsics.checkNotNullParameter(dumpOptions, "dumpOptions");
            // Past the same depth and byte limits used for expansion, the node prints nothing, not
            // even its own line.
            if (node.depth <= dumpOptions.getMaxElements() && node.output.length() <= dumpOptions.getMaxBytes()) {
                String string;
                String line;
                Object value = node.value;
                if (value != null) {
                    // Each dumper's text is split into lines indented one tab deeper than the
                    // node. The node's own line is inserted at the front afterwards, so it sits
                    // above them.
                    for (FieldDumper dumper : node.dumpers) {
                        string = dumper.dump(node, value);
                        if (!TextUtils.isEmpty(string)) {
                            Intrinsics.checkNotNull(string);
                            // Lines are inserted at the front, so iterate them in reverse order
                            Iterator iterator2 = CollectionsKt.asReversed(StringsKt.split(string, new String[]{"\n"}, false, 0)).iterator();
                            while (iterator2.hasNext()) {
                                String dumpedLine = (String) iterator2.next();
                                node.output.insert(0, node.indent(node.getDepth() + 1) + dumpedLine + "\n");
                            }

                            // The flag climbs one level each time a node prints, so the whole
                            // ancestor chain is printed above any output.
                            DumpNode parent2 = node.parent;
                            if (parent2 != null) {
                                parent2.hasOutput = true;
                            }
                        }
                    }
                }

                Object value2 = node.value;
                if (value2 != null) {
                    if (node.isHidden) {
                        // Hidden nodes show the declared type name and identity with a hide tag,
                        // never their contents.
                        line = node.indent(node.depth) + node.fieldName + "=" + node.valueType.getName() + "@" + ViewDumper.instance.identityHex(node.value) + " hide\n";
                    } else {
                        String repeatMark = node.isRepeated ? "repeat" : "";
                        if (node.isContainer) {
                            Class valueClass = node.valueClass;
                            Intrinsics.checkNotNull(valueClass);
                            string = valueClass.getName();
                            if (node.isArray) {
                                // Example: a 10-element array with getMaxDepth() of 3 reports
                                // length=10,top3.
                                String arrayLength = "length=" + node.arrayLength + ",top" + Math.min(dumpOptions.getMaxDepth(), node.arrayLength);
                                line = node.indent(node.depth) + node.fieldName + "=" + string + "@" + ViewDumper.instance.identityHex(node.value) + arrayLength + " " + repeatMark + " \n";
                            } else {
                                line = node.indent(node.depth) + node.fieldName + "=" + string + "@" + ViewDumper.instance.identityHex(node.value) + " " + repeatMark + " \n";
                            }
                        } else if (node.isArray) {
                            // Arrays of simple types print inline. Example: int[]{1,2,3,4,5} with
                            // getMaxDepth() of 3 gives length=5,top3:[1,2,3]. Any other array type
                            // falls through to an empty list and length 0.
                            Intrinsics.checkNotNull(value2);
                            List list;
                            int arrayLength;
                            int limit = dumpOptions.getMaxDepth();
                            Intrinsics.checkNotNullParameter(value2, "<this>");
                            if (value2 instanceof int[]) {
                                arrayLength = ((int[]) value2).length;
                                list = ArraysKt.take((int[]) value2, limit);
                            } else if (value2 instanceof byte[]) {
                                arrayLength = ((byte[]) value2).length;
                                list = ArraysKt.take((byte[]) value2, limit);
                            } else if (value2 instanceof char[]) {
                                arrayLength = ((char[]) value2).length;
                                list = ArraysKt.take((char[]) value2, limit);
                            } else if (value2 instanceof short[]) {
                                arrayLength = ((short[]) value2).length;
                                list = ArraysKt.take((short[]) value2, limit);
                            } else if (value2 instanceof long[]) {
                                arrayLength = ((long[]) value2).length;
                                list = ArraysKt.take((long[]) value2, limit);
                            } else if (value2 instanceof float[]) {
                                arrayLength = ((float[]) value2).length;
                                list = ArraysKt.take((float[]) value2, limit);
                            } else if (value2 instanceof double[]) {
                                arrayLength = ((double[]) value2).length;
                                list = ArraysKt.take((double[]) value2, limit);
                            } else if (value2 instanceof boolean[]) {
                                arrayLength = ((boolean[]) value2).length;
                                list = ArraysKt.take((boolean[]) value2, limit);
                            } else if (value2 instanceof Object[]) {
                                arrayLength = ((Object[]) value2).length;
                                list = ArraysKt.take((Object[]) value2, limit);
                            } else {
                                list = new ArrayList();
                                arrayLength = 0;
                            }
                            String arrayText = "length=" + arrayLength + ",top" + Math.min(limit, arrayLength) + ":[" + CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) + "]";
                            line = node.indent(node.depth) + node.fieldName + "=" + arrayText + " " + repeatMark + " \n";
                        } else {
                            line = node.indent(node.depth) + node.fieldName + "=" + node.value + " " + repeatMark + " \n";
                        }
                    }
                } else {
                    // A null value gives no line, so it neither appears nor marks its parent.
                    line = "";
                }

                if (line.length() > 0) {
                    node.output.insert(0, line);
                    DumpNode parent3 = node.parent;
                    if (parent3 != null) {
                        parent3.hasOutput = true;
                    }
                }

            }
        }
    }

    /**
     * Looks up clazz and each superclass by exact class in targetClassFields. For each hit, every
     * listed field is entered with its configured number and the shared maxDepth. Returns true
     * when any class in the chain had an entry.
     */
    public static Boolean collectWhiteListFields(Class<?> clazz, HashMap<Field, FieldSnapshot> fieldQueue, ReflectionMonitor dumpOptions, int maxDepth) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        HashMap<Field, Integer> cachedFields = dumpOptions.targetClassFields.get(clazz);
        boolean hasWhiteList;
        if (cachedFields != null) {
            hasWhiteList = true;
            for (Map.Entry<Field, Integer> entry : cachedFields.entrySet()) {
                Field field = entry.getKey();
                int value = entry.getValue().intValue();
                fieldQueue.put(field, new FieldSnapshot(field, value, maxDepth));
            }
        } else {
            hasWhiteList = false;
        }

        return clazz.getSuperclass() != null ? hasWhiteList | collectWhiteListFields(clazz.getSuperclass(), fieldQueue, dumpOptions, maxDepth).booleanValue() : hasWhiteList;
    }

    /**
     * Collects the non-static fields of clazz and its superclasses, stopping at Object. On the way
     * it attaches any dumper getDumper returns for each class or its directly declared interfaces.
     * Fields are made accessible and cached per class, so reflection runs once per class. If
     * collection throws, the error is logged and nothing is cached, so the next call retries.
     */
    public static void collectFields(DumpNode node, Class<?> clazz, HashSet<Field> fields, HashMap<Class<?>, List<Field>> cacheFields, ReflectionMonitor dumpOptions) {
        if (clazz == Object.class) {
            return;
        }

        Class<?> localClass = clazz;
        FieldDumper classDumper = dumpOptions.getDumper(localClass);

        if (classDumper != null) {
            node.addDumper(classDumper);
        }

        Class<?>[] interfaces = clazz.getInterfaces();
        int interfaceCount = interfaces.length;

        Class iClass;
        if (interfaceCount > 0) {
            for (int i = 0; i < interfaceCount; ++i) {
                iClass = interfaces[i];
                FieldDumper dumper = dumpOptions.getDumper(iClass);
                if (dumper != null) {
                    node.addDumper(dumper);
                }
            }
        }

        Class<?> curClass = clazz;
        if (cacheFields.containsKey(curClass)) {
            List<Field> cachedFields = cacheFields.get(curClass);
            if (cachedFields != null) {
                fields.addAll(cachedFields);
            }
        } else {
            try {
                Field[] declaredFields = curClass.getDeclaredFields();
                ArrayList<Field> cachedFields = new ArrayList<>();
                int fieldsIndex = 0;

                for (int fieldsLength = declaredFields.length; fieldsIndex < fieldsLength; ++fieldsIndex) {
                    Field field = declaredFields[fieldsIndex];
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                        cachedFields.add(field);
                    }
                }

                cacheFields.put(clazz, cachedFields);
            } catch (Throwable e) {
                Log2.b("UiMonitor", Log.getStackTraceString(e));
            }
        }

        if (curClass.getSuperclass() != null) {
            collectFields(node, curClass.getSuperclass(), fields, cacheFields, dumpOptions);
        }

    }

    /**
     * Reads each field from value by reflection; a failed read leaves it null. Null fields are
     * pushed only when getDepth() is positive. getDepth() becomes the child's level, getFlags()
     * its count, and its depth is the parent's depth plus one.
     */
    public static void pushFieldNodes(List<FieldSnapshot> fieldValues, DumpNode parentNode, Object value, LinkedList<DumpNode> mPendingNodes, StringBuilder output) {
        Iterator iterator = fieldValues.iterator();

        while (iterator.hasNext()) {
            FieldSnapshot fieldInfo = (FieldSnapshot) iterator.next();
            Field field = fieldInfo.mField;
            Object fieldValue = null;

            try {
                fieldValue = field.get(value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            if (fieldValue != null || fieldInfo.getDepth() > 0) {
                String fieldName = field.getName();
                DumpNode child = NodePool.INSTANCE.obtain(fieldValue, fieldName, field.getType(), parentNode, parentNode.getDepth() + 1, fieldInfo.getDepth(), fieldInfo.getFlags(), output);
                mPendingNodes.push(child);
            }
        }
    }

    @NotNull
    public static String dumpToString(Object obj, @NotNull ReflectionMonitor reflectionMonitor) {
        String output;
        try {
            output = dumpObject(obj, reflectionMonitor);
        } catch (Throwable t) {
            Log2.b("UiMonitor", Log.getStackTraceString(t));
            output = Log.getStackTraceString(t);
        } finally {
            NodePool.INSTANCE.clearPool();
        }

        return output;
    }
}
