/*
 * Holds the per-value state for one step of an object dump. This includes the value, the field
 * name and declared type it was reached through, and its parent. It also carries its nesting
 * depth, the level and count budgets that limit how far it is expanded, and the StringBuilder that
 * every node of one dump writes into. Nodes come from the constructor or are recycled through
 * reset, and both end in resolveType, which derives the array and container flags. The walk then
 * sets finished, hasOutput, isHidden, isRepeated and arrayLength, and registers FieldDumpers whose
 * text is printed beneath the node.
 */
package app.dump;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.monitor.SimpleTypes;

import kotlin.jvm.internal.Intrinsics;

public final class DumpNode {
    /**
     * Distance from the root, which has depth 0. It sets the tab indent of this node's line and is
     * checked against the expansion limit.
     */
    public int depth;
    /**
     * Expansion budget: children usually get level minus one, and a node prints on its own only
     * while level is above zero.
     */
    public int level;
    @Nullable
    public Object value;
    @NotNull
    public String fieldName;
    @NotNull
    public Class<?> valueType;
    @Nullable
    public DumpNode parent;
    /**
     * Second budget passed down with level. Array elements get count minus one, and classes
     * without a configured depth derive their snapshot limit from count minus one.
     */
    public int count;
    @NotNull
    public StringBuilder output;
    public boolean finished;
    /**
     * Set by a child once it inserts text, so this node prints even when its own level is spent.
     */
    public boolean hasOutput;
    public boolean isContainer;
    @Nullable
    public Class<?> valueClass;
    public boolean isArray;
    public int arrayLength;
    @Nullable
    public Class<?> componentType;
    public boolean isRepeated;
    @NotNull
    public ArrayList<FieldDumper> dumpers;
    public boolean isHidden;

    public final int getDepth() {
        return this.depth;
    }

    public final int getLevel() {
        return level;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    /**
     * isArray and componentType come from the declared valueType, not the runtime class, so an
     * array held in an Object-typed field is not treated as an array. A null value is never a
     * container. An array is a container when its declared component type is not simple, and any
     * other value when its runtime class is not simple. Example: declared type Foo[] with a
     * non-null value is a container unless Foo is a simple type.
     */
    public final void resolveType() {
        boolean isSimple;
        this.isArray = valueType.isArray();
        if (this.isArray) {
            componentType = valueType.getComponentType();
        }
        boolean isObjectContainer = true;
        if (this.value == null) {
            isObjectContainer = false;
        } else {
            // Arrays are containers when their element type is not a simple type
            if (this.isArray) {
                Class<?> componentType = this.valueType.getComponentType();
                Intrinsics.checkNotNullExpressionValue(componentType, "clazz");
                isSimple = SimpleTypes.isSimpleType(componentType);
            } else {
                Object objectExt = this.value;
                Intrinsics.checkNotNull(objectExt);
                isSimple = SimpleTypes.isSimpleType(objectExt.getClass());
            }

            isObjectContainer = !isSimple;
        }
        this.isContainer = isObjectContainer;
        if (this.value != null) {
            // valueClass stays null for a null value; since a null value is never a container, the
            // container branch of the output always finds it set.
            valueClass = this.value.getClass();
        }

    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Brings a pooled node to the state a new constructor call would give. Every derived flag is
     * cleared and the dumper list emptied, so nothing from the node's earlier use carries into
     * this dump, and resolveType then recomputes the flags.
     */
    public final void reset(@Nullable Object objValue, @NotNull String mFieldName, @NotNull Class<?> type, @Nullable DumpNode parent, int depth, int level, int count, @NotNull StringBuilder output) {
        Intrinsics.checkNotNullParameter(mFieldName, "fieldName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(output, "outList");
        this.value = objValue;
        this.fieldName = mFieldName;
        valueType = type;
        this.parent = parent;
        this.depth = depth;
        this.level = level;
        this.count = count;
        this.output = output;
        this.finished = false;
        this.hasOutput = false;
        this.isContainer = false;
        valueClass = null;
        this.isArray = false;
        this.arrayLength = 0;
        componentType = null;
        this.isRepeated = false;
        isHidden = false;
        this.dumpers.clear();
        resolveType();
    }

    @NotNull
    public final String indent(int depth_) {
        StringBuilder sb = new StringBuilder();
        int times = depth_;
        if (depth_ > 0) {
            int i = 0;
            do {
                ++i;
                sb.append("\t");
            } while(i < times);
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    public final void addDumper(@NotNull FieldDumper dumper) {
        Intrinsics.checkNotNullParameter(dumper, "dumper");
        this.dumpers.add(dumper);
    }

    public DumpNode(@Nullable Object objValue, @NotNull String mFieldName, @NotNull Class<?> type, @Nullable DumpNode parent, int depth, int level, int count, @NotNull StringBuilder output) {
        Intrinsics.checkNotNullParameter(mFieldName, "fieldName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(output, "outList");
        // The dumper list is created once per instance and later only cleared by reset, so a
        // recycled node keeps the same list.
        this.dumpers = new ArrayList();
        this.value = objValue;
        this.fieldName = mFieldName;
        valueType = type;
        this.parent = parent;
        this.depth = depth;
        this.level = level;
        this.count = count;
        this.output = output;
        resolveType();
    }
}
