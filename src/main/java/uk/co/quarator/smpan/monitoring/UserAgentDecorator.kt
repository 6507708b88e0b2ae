/*
 * Builds a user agent from an optional existing one, adding an smpAndroid product token and an
 * android_os comment.
 */
package uk.co.quarator.smpan.monitoring

import uk.co.quarator.httpclient.useragent.UserAgent

class UserAgentDecorator {

    fun decorate(smpVersionProvider: SMPVersionProvider, smpPlatformVersionProvider: AndroidSDKVersionProvider, userAgent: UserAgent?): UserAgent {
        return UserAgent(userAgent)
                .product("smpAndroid", smpVersionProvider.version)
                .comment("android_os/%s".format(smpPlatformVersionProvider.version))
    }
}
