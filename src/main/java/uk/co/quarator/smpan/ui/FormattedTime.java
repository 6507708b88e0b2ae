/*
 * Splits a whole number of media seconds into hours, minutes and seconds. It renders them as clock
 * text, as words, as a sentence that skips zero parts, or as an HH:mm time in a given zone.
 * Milliseconds are truncated to seconds on construction, and equals and hashCode use only that
 * seconds count. SentenceBuilder chains three TimeUnitPart nodes, hour then minute then second,
 * that share one StringBuilder. Each node writes its own text if its count is positive, then
 * decides on a comma separator before handing over to the next node.
 */
package uk.co.quarator.smpan.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class FormattedTime {
    public final long mediaTimeInSeconds;
    public static final int NUMBER_OF_SECONDS_IN_MINUTE = 60;
    public static final int NUMBER_OF_SECONDS_IN_HOUR = 60 * NUMBER_OF_SECONDS_IN_MINUTE;

    public FormattedTime(long mediaTimeInSeconds) {
        this.mediaTimeInSeconds = mediaTimeInSeconds;
    }

    public static FormattedTime fromMilliseconds(long milliseconds) {
        // Integer division truncates, so 1999 ms becomes 1 second.
        return new FormattedTime(milliseconds / 1000L);
    }

    public static FormattedTime fromSeconds(long seconds) {
        return new FormattedTime(seconds);
    }

    public final String toDigitalTime() {
        // Under one hour the result is mm:ss, so 125 s gives 02:05; 3725 s gives 1:02:05.
        return getHours() == 0 ? toShortDigitalTime() : toFullDigitalTime();
    }

    public String toWords() {
        // Under an hour this gives minutes and seconds. Otherwise it gives hours and minutes and
        // drops the seconds, so 3725 s gives "1 hour, 2 minutes".
        return getHours() == 0
                ? formatMinutesAndSeconds(getMinutes(), getSeconds())
                : formatHoursAndMinutes(getHours(), getMinutes());
    }

    public final String toFullDigitalTime() {
        // Hours are unpadded, while minutes and seconds are zero-padded to two digits.
        return String.format("%d:%2$02d:%3$02d", getHours(), getMinutes(), getSeconds());
    }

    public static String formatHoursAndMinutes(long hours, long minutes) {
        // Only exactly 1 is singular, so 0 gives "0 hours".
        String hoursString = hours == 1 ? "1 hour" : String.format("%s hours", hours);
        String minutesString = minutes == 1 ? "1 minute" : String.format("%s minutes", minutes);

        return String.format("%s, %s", hoursString, minutesString);
    }

    public static String formatMinutesAndSeconds(long minutes, long seconds) {
        String minutesString = minutes == 1 ?  "1 minute" : String.format("%s minutes", minutes);
        String secondsString = seconds == 1 ?  "1 second" : String.format("%s seconds", seconds);

        return String.format("%s, %s", minutesString, secondsString);
    }

    public final String toShortDigitalTime() {
        return String.format("%1$02d:%2$02d", getMinutes(), getSeconds());
    }

    public final long getSeconds() {
        // Seconds within the current minute, e.g. 3725 % 60 = 5.
        return mediaTimeInSeconds % NUMBER_OF_SECONDS_IN_MINUTE;
    }

    public final long getHours() {
        // Whole hours, not wrapped at a day, so 90000 s gives 25.
        return mediaTimeInSeconds / NUMBER_OF_SECONDS_IN_HOUR;
    }

    public final long getMinutes() {
        // The minute count is taken modulo 60, with the seconds-per-minute constant reused as
        // minutes-per-hour. For 3725 s: 3725 / 60 = 62, and 62 % 60 = 2.
        return (mediaTimeInSeconds / NUMBER_OF_SECONDS_IN_MINUTE) % NUMBER_OF_SECONDS_IN_MINUTE;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits together, as Long.hashCode does, matching equals, which
        // compares only mediaTimeInSeconds.
        return (int) (this.mediaTimeInSeconds ^ (this.mediaTimeInSeconds >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FormattedTime other = (FormattedTime) obj;
        return !(mediaTimeInSeconds != other.mediaTimeInSeconds);
    }

    public String toHHmmRealTime(TimeZone timeZone) {
        DateFormat formatter = new SimpleDateFormat("HH:mm");
        formatter.setTimeZone(timeZone);
        // The seconds are treated as an offset from the epoch and shown in the given zone. For
        // example, 3600 formats as 01:00 in UTC.
        Date mediaTimeDate = new Date(mediaTimeInSeconds * 1000);
        return formatter.format(mediaTimeDate);
    }

    public String toSentence() {
        // Zero seconds gives an empty string, because every part is skipped.
        return new SentenceBuilder(this).build();
    }

    public static class SentenceBuilder {
        public final TimeUnitPart components;

        public SentenceBuilder(FormattedTime time) {
            // Built from the smallest unit up so each node can point at the next; appending then
            // runs hour, minute, second.
            TimeUnitPart seconds = new TimeUnitPart("second", secondsOf(time), null);
            TimeUnitPart minutes = new TimeUnitPart("minute", minutesOf(time), seconds);
            components = new TimeUnitPart("hour", hoursOf(time), minutes);
        }

        public String build() {
            StringBuilder builder = new StringBuilder();
            // Appending starts at the hour node and recurses down the chain.
            components.appendTo(builder);
            return builder.toString();
        }

        public static class TimeUnitPart {
            public final long count;
            public final String unitName;
            public final TimeUnitPart next;

            public static final Character COMMA_SEPARATOR = ',';
            public static final Character SPACE_SEPARATOR = ' ';

            private static final String TIME_UNIT_SUFFIX = "s";

            /**
             * Assigned in appendTo and passed by reference down the chain. appendNext and the
             * separator checks depend on it being set first.
             */
            public StringBuilder builder;

            public void appendTo(StringBuilder builder) {
                this.builder = builder;
                appendIfPositive();
                appendNext();
            }

            public TimeUnitPart(String unitName, long count, TimeUnitPart next) {
                // Pluralised once here: any count other than exactly 1 gets an s, including 0,
                // though zero parts are never written.
                this.unitName = count == 1 ? unitName : unitName + TIME_UNIT_SUFFIX;
                this.count = count;
                this.next = next;
            }

            /**
             * A separator is added only when text already exists and the next node will write. For
             * 0 h 2 min 5 s, the hour node writes nothing and adds no separator. The minute node
             * then writes "2 minutes" followed by ", ", and the second node writes "5 seconds".
             */
            public final void appendNext() {
                if (next != null) {
                    if (needsLeadingSeparator()) {
                        appendSeparator();
                    }
                    next.appendTo(builder);
                }
            }

            public final boolean needsLeadingSeparator() {
                return builder.length() > 0 && needsSeparator();
            }

            public final boolean needsSeparator() {
                // Reads the last character, so it relies on needsLeadingSeparator having confirmed
                // the builder is not empty.
                char current = builder.charAt(builder.length() - 1);
                // Blocks a doubled comma. Also, a separator is added only when the following node
                // will write. For 1 h 0 min 5 s, the zero minute node writes nothing, and the
                // separator is added before the seconds: "1 hour, 5 seconds".
                return next.hasValue() && current != COMMA_SEPARATOR;
            }

            public final void appendIfPositive() {
                if (hasValue()) {
                    appendValue();
                }
            }

            public final boolean hasValue() {
                return count > 0;
            }

            public final void appendSeparator() {
                builder.append(COMMA_SEPARATOR).append(SPACE_SEPARATOR);
            }

            public final void appendValue() {
                builder.append(count).append(SPACE_SEPARATOR).append(unitName);
            }
        }
    }

    public static long secondsOf(FormattedTime time) {
        return time.getSeconds();
    }

    public static long minutesOf(FormattedTime time) {
        return time.getMinutes();
    }

    public static long hoursOf(FormattedTime time) {
        return time.getHours();
    }
}
