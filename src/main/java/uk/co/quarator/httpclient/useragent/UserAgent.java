/*
 * Builds HTTP User-Agent strings from a product name and version plus an ordered list of extra
 * tokens. product and comment never alter the receiver: each copies the token list, appends one
 * formatted token and returns a new UserAgent. toString renders Name/Version followed by each
 * token after a space.
 */
package uk.co.quarator.httpclient.useragent;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("WeakerAccess")
public final class UserAgent {
    public static final String CLIENT_NAME = "HTTPClient";
    /**
     * Read once, at class load, from the device's Android build fields.
     */
    public static final String BUILD_INFO = "Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.DISPLAY;

    public final String productName;
    public final String productVersion;
    public final CopyOnWriteArrayList<String> tokens;

    public UserAgent(String productName, String productVersion) {
        this(productName, productVersion, new CopyOnWriteArrayList<String>());
    }

    public UserAgent(String productName, String productVersion, CopyOnWriteArrayList<String> tokens) {
        this.productName = productName;
        this.productVersion = productVersion;
        this.tokens = tokens;
    }

    public UserAgent(UserAgent user_agent) {
        this(user_agent.productName, user_agent.productVersion, new CopyOnWriteArrayList<>(user_agent.tokens));
    }

    public UserAgent comment(String tokenComment) {
        return new UserAgent(productName, productVersion, addToken(parenthesize(tokenComment)));
    }

    /**
     * Adds only the missing bracket: "abc" becomes "(abc)", "(abc" becomes "(abc)", and "(abc)" is
     * unchanged.
     */
    public final String parenthesize(String tokenComment) {
        String opening = tokenComment.startsWith("(") ? "" : "(";
        String closing = tokenComment.endsWith(")") ? "" : ")";
        return opening + tokenComment + closing;
    }

    public UserAgent product(String tokenName, String tokenValue) {
        return new UserAgent(productName, productVersion, addToken(formatProductToken(tokenName, tokenValue)));
    }

    public static String formatProductToken(String tokenName, String tokenValue) {
        return String.format("%s/%s", tokenName, tokenValue);
    }

    /**
     * Returns a new list and leaves this instance's tokens untouched.
     */
    @NonNull
    public final CopyOnWriteArrayList<String> addToken(String parenthesized) {
        CopyOnWriteArrayList<String> newTokens = new CopyOnWriteArrayList<>(tokens); // takes snapshot
        newTokens.add(parenthesized);
        return newTokens;
    }

    @Override
    public final String toString() {
        return String.format("%s%s", formatProductToken(productName, productVersion), join(tokens, " "));
    }

    /**
     * Puts the delimiter before every element rather than between them: ["a","b"] with " " gives "
     * a b", which is why toString needs no space after the product token; empty input gives "".
     */
    public final String join(Collection<String> strings, String delimiter) {
        String joined = "";
        for (String next : strings) {
            joined += delimiter + next;
        }

        return joined;
    }

}
