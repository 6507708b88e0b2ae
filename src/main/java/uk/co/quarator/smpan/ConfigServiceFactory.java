/*
 * Contract for building a ConfigService from a given URL.
 */
package uk.co.quarator.smpan;

import java.net.URL;

import uk.co.quarator.smpan.ConfigService.ConfigService;

public interface ConfigServiceFactory {
    ConfigService createWith(URL url);
}
