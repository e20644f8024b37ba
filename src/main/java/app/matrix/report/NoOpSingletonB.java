/*
 * Class with no members besides its eagerly created shared INSTANCE.
 */
package app.matrix.report;

public final class NoOpSingletonB {
    @org.jetbrains.annotations.NotNull
    public static final app.matrix.report.NoOpSingletonB INSTANCE = new app.matrix.report.NoOpSingletonB();
}
