/*
 * Accumulates Hamcrest matchers and combines them into a single Matcher<Throwable>. A single
 * matcher is returned as is through a cast, several are joined with allOf, and toThrowableMatcher
 * wraps the combined matcher with JUnitMatchers.isThrowable.
 */
package matchers;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.junit.matchers.JUnitMatchers;

public class MatcherCollector {

    public final List<Matcher<?>> matchers = new ArrayList<>();

    public void addMatcher(Matcher<?> matcher) {
        matchers.add(matcher);
    }

    public final Matcher<Throwable> buildMatcher() {
        // With zero matchers, allOf over an empty list matches everything; hasMatchers tells that
        // case apart.
        if (matchers.size() == 1) {
            return castToThrowable(matchers.get(0));
        }

        return CoreMatchers.allOf(copyMatchers());
    }

    public Matcher<Throwable> toThrowableMatcher() {
        return JUnitMatchers.isThrowable(buildMatcher());
    }

    public final Matcher<Throwable> castToThrowable(Matcher<?> matcher) {
        // The cast is unchecked at runtime, so the matcher's element type is not verified here.
        return (Matcher<Throwable>) matcher;
    }

    public final List<Matcher<? super Throwable>> copyMatchers() {
        // The copy goes through a raw List so that the element type can change for allOf. The new
        // list holds the same matcher objects, and later addMatcher calls do not change it.
        return new ArrayList<Matcher<? super Throwable>>((List) matchers);
    }

    public boolean hasMatchers() {
        return ! matchers.isEmpty();
    }
}
