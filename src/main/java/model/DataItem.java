package model;

public interface DataItem {
}
