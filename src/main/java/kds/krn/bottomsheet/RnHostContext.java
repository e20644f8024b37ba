package kds.krn.bottomsheet;

public interface RnHostContext {
}
