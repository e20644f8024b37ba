package playerkit;

/** A view a player renders into. */
public interface PlayerFrame {
    void setFrameOption(boolean enable);
}
