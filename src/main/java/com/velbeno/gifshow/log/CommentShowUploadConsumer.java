package com.velbeno.gifshow.log;

import app.log.CommentShowReporter;

import com.velbeno.gifshow.log.realtime.CommentShow;

import io.reactivex.functions.Consumer;

import java.util.List;

/** After a comment-show upload is answered, removes the uploaded rows from the reporter's store. */
public class CommentShowUploadConsumer implements Consumer<Object> {
    public final CommentShowReporter reporter;
    public final List<CommentShow> shows;

    public CommentShowUploadConsumer(CommentShowReporter reporter, List<CommentShow> shows) {
        this.reporter = reporter;
        this.shows = shows;
    }

    @Override
    public void accept(Object response) {
        if (reporter.commentShowDao != null && reporter.commentShowDao.isPresent()) {
            reporter.commentShowDao.get().deleteInTx(shows);
        }
    }
}
