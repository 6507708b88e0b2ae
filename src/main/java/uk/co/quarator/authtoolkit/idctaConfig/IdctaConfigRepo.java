/*
 * Contract for the IDCTA config: a way to fetch it again, plus getters for each endpoint group of
 * the last known copy, on top of the flagpole status it extends.
 */
package uk.co.quarator.authtoolkit.idctaConfig;

import uk.co.quarator.authtoolkit.Flagpole;

/**
 * The ID service's endpoint (IDCTA) config: the last one fetched, and a way to fetch it again.
 */
public interface IdctaConfigRepo extends Flagpole {
    /**
     * In AndroidIdctaConfigRepo this starts a fetch and returns without waiting; the getters keep
     * answering from the previous copy until a new one is stored.
     */
    void requestIdctaConfig();

    IdctaNmaEndpoints getLastKnownNmaEndpoints();

    IdctaFederatedEndpoints getLastKnownFederatedEndpoints();

    IdctaEndpoints getLastKnownEndpoints();

    IdctaProfilesEndpoints getLastKnownProfilesEndpoints();
}
