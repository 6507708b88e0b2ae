/*
 * Adapts each service's light and dark palette objects to the single ColorPalette shape. Code that
 * reads a ColorPalette therefore picks a mode by picking a value, not by reading differently named
 * properties. The service objects are imported under Palette aliases because the values declared
 * here reuse their Colors names. Each of the fourteen values wraps its palette once, when this
 * file's properties are first initialised, and the adapters copy every colour into their own
 * properties at construction. LightColorPalette and DarkColorPalette mirror each other and differ
 * only in the suffix they read.
 */
package uk.co.quarator.appcore.renderer.theme.services

import uk.co.quarator.appcore.renderer.theme.api.model.TopAppBarColors
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.service.LightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.bitesize.BitesizeLightColors as BitesizeLightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.bitesize.BitesizeDarkColors as BitesizeDarkPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.iplayer.IPlayerLightColors as IPlayerLightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.iplayer.IPlayerDarkColors as IPlayerDarkPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.NeutralLightColors as NeutralLightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.NeutralDarkColors as NeutralDarkPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.news.NewsLightColors as NewsLightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.news.NewsDarkColors as NewsDarkPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sounds.SoundsLightColors as SoundsLightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sounds.SoundsDarkColors as SoundsDarkPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sport.SportLightColors as SportLightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.sport.SportDarkColors as SportDarkPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.weather.WeatherLightColors as WeatherLightPalette
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.weather.WeatherDarkColors as WeatherDarkPalette

/**
 * The service palettes of this theme tree: the AppCore service palettes read through the
 * unsuffixed ColorPalette roles.
 */
internal val BitesizeLightColors: ColorPalette = LightColorPalette(BitesizeLightPalette)
/**
 * Values come in pairs, one per mode for each service. The constructor's parameter type,
 * LightPalette or DarkPalette, ties each adapter to one mode.
 */
internal val BitesizeDarkColors: ColorPalette = DarkColorPalette(BitesizeDarkPalette)
internal val IPlayerLightColors: ColorPalette = LightColorPalette(IPlayerLightPalette)
internal val IPlayerDarkColors: ColorPalette = DarkColorPalette(IPlayerDarkPalette)
internal val NeutralLightColors: ColorPalette = LightColorPalette(NeutralLightPalette)
internal val NeutralDarkColors: ColorPalette = DarkColorPalette(NeutralDarkPalette)
internal val NewsLightColors: ColorPalette = LightColorPalette(NewsLightPalette)
internal val NewsDarkColors: ColorPalette = DarkColorPalette(NewsDarkPalette)
internal val SoundsLightColors: ColorPalette = LightColorPalette(SoundsLightPalette)
internal val SoundsDarkColors: ColorPalette = DarkColorPalette(SoundsDarkPalette)
internal val SportLightColors: ColorPalette = LightColorPalette(SportLightPalette)
internal val SportDarkColors: ColorPalette = DarkColorPalette(SportDarkPalette)
internal val WeatherLightColors: ColorPalette = LightColorPalette(WeatherLightPalette)
/**
 * The explicit ColorPalette type is required here: the adapter classes are private, so an internal
 * value cannot expose them as its type.
 */
internal val WeatherDarkColors: ColorPalette = DarkColorPalette(WeatherDarkPalette)

/**
 * Reads each ColorPalette role once, in the constructor, from the same-named Light role of p, and
 * holds the result. p is a plain constructor parameter, so the adapter keeps no reference to it.
 * An abstract role added to ColorPalette must be overridden here and in DarkColorPalette.
 */
private class LightColorPalette(p: LightPalette) : ColorPalette {
    override val background = p.backgroundLight
    // brand, disabled, onDisabled, pressed and primaryTint are roles that LightPalette otherwise
    // exposes only through extended; here they sit beside the Material roles.
    override val brand = p.brandLight
    override val disabled = p.disabledLight
    override val error = p.errorLight
    override val errorContainer = p.errorContainerLight
    override val inverseOnSurface = p.inverseOnSurfaceLight
    override val inversePrimary = p.inversePrimaryLight
    override val inverseSurface = p.inverseSurfaceLight
    override val onBackground = p.onBackgroundLight
    override val onDisabled = p.onDisabledLight
    override val onError = p.onErrorLight
    override val onErrorContainer = p.onErrorContainerLight
    override val onPrimary = p.onPrimaryLight
    override val onPrimaryContainer = p.onPrimaryContainerLight
    override val onSecondary = p.onSecondaryLight
    override val onSecondaryContainer = p.onSecondaryContainerLight
    override val onSurface = p.onSurfaceLight
    override val onSurfaceVariant = p.onSurfaceVariantLight
    override val onTertiary = p.onTertiaryLight
    override val onTertiaryContainer = p.onTertiaryContainerLight
    override val outline = p.outlineLight
    override val outlineVariant = p.outlineVariantLight
    override val pressed = p.pressedLight
    override val primary = p.primaryLight
    override val primaryContainer = p.primaryContainerLight
    override val primaryTint = p.primaryTintLight
    override val scrim = p.scrimLight
    override val secondary = p.secondaryLight
    override val secondaryContainer = p.secondaryContainerLight
    // The surface colour also feeds topAppBarColors below, so changing a service's light surface
    // also recolours its top app bar.
    override val surface = p.surfaceLight
    override val surfaceBright = p.surfaceBrightLight
    override val surfaceContainer = p.surfaceContainerLight
    override val surfaceContainerHigh = p.surfaceContainerHighLight
    override val surfaceContainerHighest = p.surfaceContainerHighestLight
    override val surfaceContainerLow = p.surfaceContainerLowLight
    override val surfaceContainerLowest = p.surfaceContainerLowestLight
    override val surfaceDim = p.surfaceDimLight
    override val surfaceTint = p.surfaceTintLight
    override val surfaceVariant = p.surfaceVariantLight
    override val tertiary = p.tertiaryLight
    override val tertiaryContainer = p.tertiaryContainerLight
    // The top app bar is drawn in the surface colour with onSurface content, whereas
    // LightPalette.extended does not set topAppBarColors at all.
    override val topAppBarColors = TopAppBarColors(container = p.surfaceLight, content = p.onSurfaceLight)
}

/**
 * Mirrors LightColorPalette over the Dark roles. Keeping the two classes alike line for line keeps
 * every role defined in both modes of a service.
 */
private class DarkColorPalette(p: DarkPalette) : ColorPalette {
    override val background = p.backgroundDark
    override val brand = p.brandDark
    override val disabled = p.disabledDark
    override val error = p.errorDark
    override val errorContainer = p.errorContainerDark
    override val inverseOnSurface = p.inverseOnSurfaceDark
    override val inversePrimary = p.inversePrimaryDark
    override val inverseSurface = p.inverseSurfaceDark
    override val onBackground = p.onBackgroundDark
    override val onDisabled = p.onDisabledDark
    override val onError = p.onErrorDark
    override val onErrorContainer = p.onErrorContainerDark
    override val onPrimary = p.onPrimaryDark
    override val onPrimaryContainer = p.onPrimaryContainerDark
    override val onSecondary = p.onSecondaryDark
    override val onSecondaryContainer = p.onSecondaryContainerDark
    override val onSurface = p.onSurfaceDark
    override val onSurfaceVariant = p.onSurfaceVariantDark
    override val onTertiary = p.onTertiaryDark
    override val onTertiaryContainer = p.onTertiaryContainerDark
    override val outline = p.outlineDark
    override val outlineVariant = p.outlineVariantDark
    override val pressed = p.pressedDark
    override val primary = p.primaryDark
    override val primaryContainer = p.primaryContainerDark
    override val primaryTint = p.primaryTintDark
    override val scrim = p.scrimDark
    override val secondary = p.secondaryDark
    override val secondaryContainer = p.secondaryContainerDark
    /**
     * As in the light adapter, the surface colour also feeds topAppBarColors below.
     */
    override val surface = p.surfaceDark
    override val surfaceBright = p.surfaceBrightDark
    override val surfaceContainer = p.surfaceContainerDark
    override val surfaceContainerHigh = p.surfaceContainerHighDark
    override val surfaceContainerHighest = p.surfaceContainerHighestDark
    override val surfaceContainerLow = p.surfaceContainerLowDark
    override val surfaceContainerLowest = p.surfaceContainerLowestDark
    override val surfaceDim = p.surfaceDimDark
    override val surfaceTint = p.surfaceTintDark
    override val surfaceVariant = p.surfaceVariantDark
    override val tertiary = p.tertiaryDark
    override val tertiaryContainer = p.tertiaryContainerDark
    /**
     * Uses the same surface and onSurface pairing as the light adapter, so the bar matches the
     * page surface in both modes.
     */
    override val topAppBarColors = TopAppBarColors(container = p.surfaceDark, content = p.onSurfaceDark)
}
