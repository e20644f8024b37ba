package listeners;

public interface PairListener {
    void onPair(Object first, Object second);
}
