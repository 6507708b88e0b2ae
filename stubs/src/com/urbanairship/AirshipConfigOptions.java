// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship;

/** Airship's settings: app keys, production or development, analytics on or off. */
public class AirshipConfigOptions {
    public final String productionAppKey, productionAppSecret, developmentAppKey, developmentAppSecret;
    public final boolean inProduction, analyticsEnabled, channelCaptureEnabled;

    AirshipConfigOptions(Builder b) {
        productionAppKey = b.productionAppKey;
        productionAppSecret = b.productionAppSecret;
        developmentAppKey = b.developmentAppKey;
        developmentAppSecret = b.developmentAppSecret;
        inProduction = b.inProduction;
        analyticsEnabled = b.analyticsEnabled;
        channelCaptureEnabled = b.channelCaptureEnabled;
    }

    /** The key of the pair in use. */
    public String getAppKey() {
        return inProduction ? productionAppKey : developmentAppKey;
    }

    public static class Builder {
        String productionAppKey, productionAppSecret, developmentAppKey, developmentAppSecret;
        boolean inProduction, analyticsEnabled = true, channelCaptureEnabled = true;

        public Builder setProductionAppKey(String v) { productionAppKey = v; return this; }
        public Builder setProductionAppSecret(String v) { productionAppSecret = v; return this; }
        public Builder setDevelopmentAppKey(String v) { developmentAppKey = v; return this; }
        public Builder setDevelopmentAppSecret(String v) { developmentAppSecret = v; return this; }
        public Builder setInProduction(boolean v) { inProduction = v; return this; }
        public Builder setAnalyticsEnabled(boolean v) { analyticsEnabled = v; return this; }
        public Builder setChannelCaptureEnabled(boolean v) { channelCaptureEnabled = v; return this; }

        public AirshipConfigOptions build() { return new AirshipConfigOptions(this); }
    }
}
