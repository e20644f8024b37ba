package app.tk.plugin;

public class ErrorDetail {
}
