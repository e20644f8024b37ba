package ui;

public interface Showable {

    boolean isShowing();
}
