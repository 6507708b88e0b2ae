/*
 * Empty final class with no fields or methods.
 */
package uk.co.quarator.smpan.ui.systemui;

public final class SystemUiMarker {
}
