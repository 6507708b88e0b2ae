/*
 * Lists profile names with their lowercase codes. toString returns a constant's code, and getEnum
 * maps a code back to its constant, falling back to PUBLIC_SERVICE when nothing matches.
 */
package uk.co.quarator.echo.enumerations;

public enum EchoProfileName {

    PUBLIC_SERVICE("public_service"),
    PUBLIC_SERVICE_STAGE("public_service_stage"),
    PUBLIC_SERVICE_INT("public_service_int"),
    PUBLIC_SERVICE_TEST("public_service_test"),
    PUBLIC_SERVICE_INTRANET("public_service_intranet"),
    GNL("gnl"),
    WORLD_SERVICE("world_service"),
    WORLDWIDE_FEATURES("worldwide_features"),
    STORE_NON_COMMERCIAL("store_noncommercial"),
    STORE_COMMERCIAL("store_commercial"),
    GNL_ACCEPTANCE("gnl_acceptance"),
    WORLD_SERVICE_ACCEPTANCE("world_service_acceptance"),
    WORLDWIDE_FEATURES_ACCEPTANCE("worldwide_features_acceptance"),
    BRITBOX_ACCEPTANCE("britbox_acceptance"),
    BRITBOX("britbox");

    public final String profileCode;

    EchoProfileName(String profileCode) {
        this.profileCode = profileCode;
    }

    /**
     * Matches the input against each constant's code through toString, ignoring case, so "GNL"
     * returns GNL. Anything unmatched, including null because equalsIgnoreCase(null) is false,
     * yields PUBLIC_SERVICE with no exception. This differs from EchoCacheMode.fromString, which
     * throws.
     */
    public static EchoProfileName getEnum(String value) {
        for (EchoProfileName profileName : EchoProfileName.values()) {
            if (profileName.toString().equalsIgnoreCase(value)) {
                return profileName;
            }
        }

        return PUBLIC_SERVICE;
    }

    @Override
    public String toString() {
        return profileCode;
    }
}
