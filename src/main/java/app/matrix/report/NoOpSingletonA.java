/*
 * Class with no members besides its eagerly created shared INSTANCE.
 */
package app.matrix.report;

public final class NoOpSingletonA {
    @org.jetbrains.annotations.NotNull
    public static final app.matrix.report.NoOpSingletonA INSTANCE = new app.matrix.report.NoOpSingletonA();
}
