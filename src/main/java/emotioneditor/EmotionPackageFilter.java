package emotioneditor;

import io.reactivex.functions.Predicate;

import emotion.EmotionPackage;

/** Keeps the packages that hold an emotion written in the text as "[id]". */
public class EmotionPackageFilter implements Predicate<EmotionPackage> {
    public final String text;

    public EmotionPackageFilter(String text) {
        this.text = text;
    }

    @Override
    public boolean test(EmotionPackage emotionPackage) {
        return !EmotionPackageMapper.findEmotions(emotionPackage, text).isEmpty();
    }
}
