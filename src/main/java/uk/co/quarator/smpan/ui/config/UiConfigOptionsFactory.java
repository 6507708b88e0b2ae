/*
 * The single source a window asks for its current option set.
 */
package uk.co.quarator.smpan.ui.config;

/** Gives the options that apply to a window now. */
public interface UiConfigOptionsFactory {
    UiConfigOptions getUiConfigOptions();
}
