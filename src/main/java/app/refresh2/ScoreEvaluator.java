/*
 * Scores one element type. bindRefresher creates an adapter and links it back, the adapter's
 * posted task calls refresh, and refresh measures through evaluate, pushing only a changed score
 * to the ElementRefresher. bindRefresher must run before refresh or close, since both dereference
 * the adapter or refresher it sets.
 */
package app.refresh2;

import com.kwai.library.wolverine.entity.ElementType;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

import app.model.InteractiveArea;
import logging.PerfLogger;

public abstract class ScoreEvaluator<A extends RefreshableAdapter> implements Refreshable, Closeable {
    /**
     * The last result that changed the score; it stays null until the first refresh.
     */
    public InteractiveArea lastResult;
    @NotNull
    public final ElementType elementType;
    public ElementRefresher refresher;
    public A adapter;

    @NotNull
    public abstract InteractiveArea evaluate(@NotNull A adapter);

    @NotNull
    public final ElementType getElementType() {
        return this.elementType;
    }

    @NotNull
    public abstract A createAdapter();

    @Override
    public final void refresh() {
        InteractiveArea result = measure();
        int newScore = result.getScore();
        // For example, with a last score of 3, a new 3 is dropped, while a 5 is stored with
        // lastScore 3 and triggers refreshElement.
        if (lastResult == null || newScore != lastResult.getScore()) {
            InteractiveArea last = lastResult;
            result.setLastScore(last == null ? null : last.getScore());
            this.lastResult = result;
            ElementRefresher elementRefresher = this.refresher;
            elementRefresher.refreshElement(this.elementType);
        }

    }

    @Override
    public void close() {
        A current = this.adapter;
        current.close();
    }

    public final InteractiveArea measure() {
        PerfLogger logger = PerfLogger.INSTANCE;
        // Start and end entries bracket evaluate and are tagged with the concrete subclass name.
        logger.log( "wpl_type_performance_evaluate", "start" + ":" + this.getClass().getName());
        A current = this.adapter;
        InteractiveArea model = evaluate(current);
        logger.log( "wpl_type_performance_evaluate", "end" + ":" + this.getClass().getName());
        return model;
    }

    public final void bindRefresher(@NotNull ElementRefresher refresher) {
        // Binding a second time throws, so one evaluator serves one refresher.
        if (this.refresher != null) {
            throw new IllegalStateException("This evaluator has bind refresher.");
        } else {
            this.refresher = refresher;
            this.adapter = this.createAdapter();
            A adapter = this.adapter;
            // An adapter that is already closed stays unlinked and gets no onBound, so it never
            // drives refresh.
            if (!adapter.closed) {
                if (adapter.refresher != null) {
                    throw new IllegalStateException("This adapter has bind refresher.");
                }
                adapter.refresher = this;
                adapter.onBound();
            }
        }
    }

    public ScoreEvaluator(@NotNull ElementType elementType) {
        this.elementType = elementType;
    }
}
