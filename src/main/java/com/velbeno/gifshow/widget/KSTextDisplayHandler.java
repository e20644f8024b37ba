package com.velbeno.gifshow.widget;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import base.TextPatterns;

/** Reads the mentions ("@name(id)") out of a text view's text. */
public class KSTextDisplayHandler {
    public final TextView textView;
    public boolean enabled = true;

    public KSTextDisplayHandler(TextView textView) {
        this.textView = textView;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Segment> getSegments() {
        List<Segment> segments = new ArrayList<>();
        if (!enabled || textView.getText() == null) {
            return segments;
        }
        Matcher matcher = TextPatterns.MARKUP.matcher(textView.getText());
        while (matcher.find()) {
            Segment segment = new Segment();
            segment.key = matcher.group(2);
            segment.fullText = matcher.group(1);
            segment.shortText = "";
            segments.add(segment);
        }
        return segments;
    }

    public List<AtUser> getAtUsers() {
        List<AtUser> users = new ArrayList<>();
        for (Segment segment : getSegments()) {
            users.add(new AtUser(segment.key, segment.fullText.substring(1), segment.fullText));
        }
        return users;
    }

    public static class Segment {
        public String key;
        public String fullText;
        public String shortText;
    }

    /** A mentioned user; two are equal when their ids are. */
    public static class AtUser {
        public final String id;
        public final String name;
        public final String text;

        public AtUser(String id, String name, String text) {
            this.id = id;
            this.name = name;
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AtUser && id != null && id.equals(((AtUser) o).id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
