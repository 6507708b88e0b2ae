package uk.co.quarator.appcore.renderer.shared.theme

import androidx.compose.ui.graphics.Color

/**
 * A set of predefined colours which can be used elsewhere in the app.
 *
 * Names take the form <theme><shade>, where themes are
 * * white
 * * grey
 * * black
 * * sport
 * * iplayer
 * * sounds
 * * news
 * * weather
 * * bitesize
 * * active
 * * live
 * * success
 * * alert
 * * error
 * shades are:
 * * Dark
 * * Core
 * * Light
 */
@Suppress("MagicNumber")
object BaseColors {
    /**
     * Each value is a 0xAARRGGBB Long for Compose's Color, and the leading ff is full alpha, so
     * every colour here is opaque. The MagicNumber suppression above covers these literals.
     */
    val white = Color(0xffffffff)
    /**
     * Greys use numbers, not Core/Light/Dark shades. Higher numbers are darker, running from grey1
     * just below white to grey10 just above black.
     */
    val grey1 = Color(0xfffefefe)
    val grey2 = Color(0xfff6f6f6)
    val grey3 = Color(0xffe6e8ea)
    val grey4 = Color(0xffb0b2b4)
    val grey5 = Color(0xff8a8c8e)
    val grey6 = Color(0xff545658)
    val grey7 = Color(0xff3a3c3e)
    val grey8 = Color(0xff202224)
    val grey9 = Color(0xff141618)
    val grey10 = Color(0xff141414)
    val black = Color(0xff000000)
    /**
     * AppColors defaults use only white, black and greys, so nothing in this file selects these
     * brand and status colours.
     */
    val sportCore = Color(0xffffd230)
    val sportLight = Color(0xffffd53c)
    val sportDark = Color(0xff387b12)
    val iplayerCore = Color(0xffff4c98)
    val iplayerLight = Color(0xfffe59aa)
    val iplayerDark = Color(0xffdc2878)
    val soundsCore = Color(0xfffa6400)
    val soundsLight = Color(0xffff7b22)
    val soundsDark = Color(0xffd24712)
    val newsCore = Color(0xffeb0000)
    val newsLight = Color(0xffff453a)
    val newsDark = Color(0xffb80000)
    val weatherCore = Color(0xff149edc)
    val weatherLight = Color(0xff4abef6)
    val weatherDark = Color(0xff067eb3)
    val bitesizeCore = Color(0xff963ce1)
    val bitesizeLight = Color(0xffa555ff)
    val bitesizeDark = Color(0xff8214e1)
    val activeCore = Color(0xff0078ff)
    val activeLight = Color(0xff3092ff)
    val activeDark = Color(0xff0064e6)
    val liveCore = Color(0xff00a5a5)
    val liveLight = Color(0xff00bfba)
    val liveDark = Color(0xff00857f)
    val successCore = Color(0xff24b300)
    val successLight = Color(0xff49cc29)
    val successDark = Color(0xff148a00)
    val alertCore = Color(0xffffb32b)
    val alertLight = Color(0xffffce2b)
    val alertDark = Color(0xffc8871e)
    val errorCore = Color(0xfff51a5a)
    val errorLight = Color(0xffff4060)
    val errorDark = Color(0xffe4134f)
}
