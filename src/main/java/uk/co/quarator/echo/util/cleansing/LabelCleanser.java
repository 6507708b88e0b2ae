/*
 * Normalises analytics label keys and values before they are sent. Keys always become snake case.
 * For values, cleanLabelValue asks the shared LabelRuleMap which rule the key has and dispatches
 * to the matching cleaner. Most cleaners lowercase, replace disallowed runs of characters and
 * trim, then report through EchoDebug when the output differs from the input. Blank input to the
 * snake, hyphen and pipe cleaners yields null, while a blank countername falls back to a default.
 */
package uk.co.quarator.echo.util.cleansing;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import uk.co.quarator.echo.util.EchoDebug;

public class LabelCleanser {

    public final LabelRuleMap ruleMap;

    public LabelCleanser() {
        this.ruleMap = LabelRuleMap.getInstance();
    }

    public String cleanLabelKey(String key) {
        return cleanSnakeCase(key);
    }

    public String cleanLabelValue(String key, String value) {

        // Keys missing from the map come back as CUSTOM, so unknown labels get pipe cleaning.
        LabelRule rule = ruleMap.lookUpRule(key);

        switch (rule) {
            case STRICT:
                return cleanHyphenValue(value);
            case CUSTOM:
                return cleanPipeValue(value);
            case NO_CLEANSING:
                return value;
            case COUNTERNAME:
                return cleanCountername(value);
            case EVENT_MASTER_BRAND:
                return cleanSnakeCase(value);
            default:
                return cleanPipeValue(value);
        }
    }

    public final String defaultIfNull(String calculationString, String defaultValue) {
        return (calculationString == null) ? defaultValue : calculationString;
    }

    public final void warnIfCleaned(String cleanedValue, String value) {
        // Any difference at all, even trimming alone, triggers the report; cleanedValue must be
        // non-null.
        if (!cleanedValue.equals(value))
            EchoDebug.reportArgumentError("Label had to be cleaned from: " + value + " to " + cleanedValue + " error only thrown in debug mode");
    }

    public String cleanMediaId(String mediaId) {

        if (mediaId == null)
            return mediaId;

        final String mediaIdRegex = "[^a-zA-Z0-9/.~\\-_]";

        // Example: " ab c#1" trims to "ab c#1", the whitespace run becomes "_" giving "ab_c#1",
        // and "#" is dropped, giving "ab_c1".
        String label =  mediaId.trim()
                .replaceAll("\\s+","_")
                .replaceAll(mediaIdRegex, "");

        return label;
    }

    public final String cleanSnakeCase(String snakeCaseString) {

        final String regex = "[^a-z0-9]+";
        final String regexTrim = "^[\\_]+|[\\_]+$";

        String calculationString = defaultIfNull(snakeCaseString, "");

        if(calculationString.trim().equals("")) {
            EchoDebug.reportArgumentError("Label or Label Key must not be null or empty");
            return null;
        }

        // Example: " Hello World! " becomes "hello world!", each run of other characters turns
        // into one underscore giving "hello_world_", and the underscores at the edges are
        // stripped, giving "hello_world".
        String label = calculationString.trim()
                .toLowerCase(Locale.UK)
                .replaceAll(regex, "_")
                .replaceAll(regexTrim, "");

        warnIfCleaned(label, snakeCaseString);

        return label;
    }

    public final String cleanHyphenValue(String hyphenCaseString) {

        final String regex = "[^a-z0-9]+";
        final String regexTrim = "^[\\-]+|[\\-]+$";

        String calculationString = defaultIfNull(hyphenCaseString, "");

        if(calculationString.trim().equals("")) {
            StringBuilder error = new StringBuilder();
            error.append("Label value must not be null or empty");

            EchoDebug.reportArgumentError(error.toString());
            return null;
        }

        // Same steps as cleanSnakeCase but with hyphens, so "My App!" becomes "my-app".
        String label = calculationString.trim()
                .toLowerCase(Locale.UK)
                .replaceAll(regex, "-")
                .replaceAll(regexTrim, "");

        warnIfCleaned(label, hyphenCaseString);

        return label;
    }

    public final String cleanPipeValue(String pipeString) {

        final String pipeRegex = "\\|";
        String calculationString = defaultIfNull(pipeString, "");

        if(calculationString.trim().equals("")) {
            return null;
        }

        String label = calculationString.trim()
                .replaceAll(pipeRegex, "!");

        // The check compares against the untrimmed input, so "a|b " becomes "a!b" and is reported.
        warnIfCleaned(label, calculationString);

        return label;
    }

    public final String addPageSuffix(String countername) {

        final String SUFFIX = ".page";
        StringBuilder correctedCountername = new StringBuilder();

        correctedCountername.append(countername);
        // "home" becomes "home.page", while a name already ending in ".page" is left alone.
        if(!countername.endsWith(SUFFIX)) {
            correctedCountername.append(SUFFIX);
        }

        return correctedCountername.toString();
    }

    public String cleanCountername(String countername) {

        final String defaultCountername = "no.name.page";
        String calculationString = defaultIfNull(countername, defaultCountername);

        // A null name is first mapped to the default itself, so null, blank and the literal
        // default all report and then return the default.
        if(calculationString.trim().equals("") || calculationString.equals(defaultCountername)) {

            StringBuilder error = new StringBuilder();
            error.append("Countername should not be null");
            error.append(", default countername set");

            EchoDebug.reportArgumentError(error.toString());
            return defaultCountername;
        }

        final String regex = "[^a-z0-9\\.]+";
        final String trimRegex = "^[\\_]+|[\\_]+$";
        final String replaceDoubleFullStopRegex = "[\\.]\\.{1,}";

        // Example: "News  Home..Page" lowercases to "news  home..page", the space run becomes "_"
        // giving "news_home..page", and the double dot collapses, giving "news_home.page", which
        // already has its suffix.
        String label = calculationString.trim()
                .toLowerCase(Locale.UK)
                .replaceAll(regex, "_")
                .replaceAll(trimRegex, "")
                .replaceAll(replaceDoubleFullStopRegex, ".");

        label = addPageSuffix(label);
        warnIfCleaned(label, countername);

        return label;
    }

    public String customVariableClean(String v) {
        final String bracketRegex = "\\[|\\]";
        final String removeSpecialCharRegex = "\\&";
        final String replaceDoubleSpaceRegex = "\\s{2,}";

        // Example: " [a]  &b" is trimmed and the brackets dropped, giving "a  &b"; "&" becomes a
        // literal "$", giving "a  $b"; the double space then collapses, giving "a $b".
        return (v != null) ?  v.trim().replaceAll(bracketRegex, "")
                .replaceAll(removeSpecialCharRegex,"\\$")
                .replaceAll(replaceDoubleSpaceRegex, " ") : v;
    }

    public HashMap<String,String> cleanCustomProperties(HashMap<String,String> customVariables) {
        // Builds a new map with the same keys and leaves the caller's map unchanged; a null value
        // stays null.
        HashMap<String, String> cleanedPairs = new HashMap<>();

        for (Map.Entry<String, String> entry : customVariables.entrySet() ) {
            String cleanValue = customVariableClean(entry.getValue());
            cleanedPairs.put(entry.getKey(), cleanValue);
        }

        return cleanedPairs;
    }
}
