package uk.co.quarator.echo.enumerations;

/**
 * Represents the different available Application Types.
 */
public enum ApplicationType {
    WEB("web"),
    MOBILE_APP("mobile-app"),
    MOBILE_WEB("mobile-web"),
    BIGSCREEN_APP("bigscreen-app"),
    BIGSCREEN_HTML("bigscreen-html"),
    BIGSCREEN_FLASH("bigscreen-flash"),
    BIGSCREEN_CAST("bigscreen-cast"),
    RESPONSIVE("responsive"),
    AMP("amp"),
    ANDROID_AUTOMOTIVE_APP("android-automotive"),
    ANDROID_AUTO("android-auto"),;

    /**
     * This is the wire string that toString returns in place of the constant name. For example,
     * MOBILE_APP gives "mobile-app" and ANDROID_AUTOMOTIVE_APP gives "android-automotive".
     */
    public final String value;

    ApplicationType(String value) {
        this.value = value;
    }

    /**
     * Returns a string representation of the Application Type
     *
     * @return a non user friendly string which represents the Application Type
     */
    @Override
    public String toString() {
        return value;
    }
}
