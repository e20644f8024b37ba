package share.panel;

public interface CrashFileHelper {
}
