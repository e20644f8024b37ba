/*
 * Abstracts where a Runnable runs, so callers choose the thread or executor.
 */
package app.template.callback;

public interface TemplateExecutor {
    void execute(Runnable runnable);
}
