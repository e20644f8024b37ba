/*
 * Fixed-capacity synchronized stack of reusable objects. Release pushes and acquire pops, so the
 * most recently released object is handed out first.
 */
package bb;

public class ObjectPool<T> implements androidx.core.util.Pools.Pool<T> {
    public final Object[] elements;
    public int size = 0;

    public ObjectPool(int capacity) {
        this.elements = new Object[capacity];
    }

    @Override // o1.f_2
    public synchronized T acquire() {
        if (this.size == 0) {
            return null;
        }
        int index = this.size - 1;
        this.size = index;
        Object[] objects = this.elements;
        Object element = objects[index];
        // Clearing the vacated slot keeps the pool from holding a reference to an object it has
        // handed out.
        objects[index] = null;
        return (T) element;
    }

    public synchronized void clear() {
        for (int i = 0; i < this.size; i++) {
            this.elements[i] = null;
        }
        this.size = 0;
    }

    @Override // o1.f_2
    public synchronized boolean release(T element) {
        // A full pool returns false and stores nothing. Releasing the same object twice fills two
        // slots.
        if (this.size == this.elements.length) {
            return false;
        }
        this.elements[this.size] = element;
        this.size++;
        return true;
    }
}
