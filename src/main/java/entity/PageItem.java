package entity;

public class PageItem {
}
