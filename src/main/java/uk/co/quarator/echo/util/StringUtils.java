package uk.co.quarator.echo.util;

/**
 * Provides a set of basic string utilities used throughout the library.
 */
public class StringUtils {

    public static boolean areStringsEqual(String s1, String s2) {
        // Null and "" count as equal to each other.
        return ((isNullOrEmpty(s1) && isNullOrEmpty(s2)) || (s1 != null && s2 != null && s1.equals(s2)));
    }

    /**
     * @brief Helper function for detecting whether a string passed in is null or just empty.
     * @param test String to test.
     * @return True if string is null or empty, otherwise false.
     */
    public static boolean isNullOrEmpty(String test) {
        // A whitespace-only string is not empty here, unlike in nullIfEmpty.
        return (test == null || test.equals(""));
    }

    public static String nullIfEmpty(String test) {
        // Whitespace-only gives null. Any other string is returned untrimmed.
        return (test == null || test.trim().isEmpty()) ? null : test;
    }

    /**
     *
     * version1: string representing a version
     * version2: string represent a version
     * @return -1: version1 smaller than version2
     *          0: version1 equals version2
     *          1: version1 greater than version2
     *
     *
     * "7.25.3" > "7.9.0"  -> TRUE 1
     * "7.3.0" > "7.25.3"  -> FALSE -1
     * "7.4" > "7.3.4"     -> TRUE 1
     * "7.14.0" < "7.14.1" -> TRUE -1
     * "7.14.0" = "7.14.0" -> TRUE 0
     */
    public static int versionCompare(String version1, String version2) {

        // Remove flags
        version1 = version1.replaceAll("-\\w+$", "");
        // Strips a trailing "-word" flag, e.g. "7.14.0-beta" becomes "7.14.0". Both arguments must
        // be non-null.
        version2 = version2.replaceAll("-\\w+$", "");

        final String[] v1Parts = version1.split("\\.");
        final String[] v2Parts = version2.split("\\.");

        // set index to first non-equal ordinal or length of shortest version string
        int i = 0;
        while(i < v1Parts.length && i < v2Parts.length && v1Parts[i].equals(v2Parts[i]))
            i++;

        // compare first non-equal ordinal number
        if(i < v1Parts.length && i < v2Parts.length) {
            // Compared as numbers, so "25" beats "9". A non-numeric part throws
            // NumberFormatException.
            int diff = Integer.valueOf(v1Parts[i]).compareTo(Integer.valueOf(v2Parts[i]));
            return Integer.signum(diff);
        }

        // the strings are equal or one string is a substring of the other
        // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
        return Integer.signum(v1Parts.length - v2Parts.length);
    }
}
