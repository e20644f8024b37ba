package kds.krn.bottomsheet;

public class KrnFloatingConfig {
    public float maskAlpha = 0.3f;
}
