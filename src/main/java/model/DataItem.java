package model;

public interface DataItem {
    boolean isSame(Object other);
}
