package switchexec;

public interface SwitchExecutor {
    void execute(Runnable runnable, String name);
}
