package app.tk.plugin;

public interface ShareTaskListener {
}
