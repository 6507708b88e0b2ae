/*
 * Gives PlayoutWindow.PluginFactory a distinct type without adding members.
 */
package uk.co.quarator.chrysalis.preroll

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

interface PreRollPluginFactory : PlayoutWindow.PluginFactory
