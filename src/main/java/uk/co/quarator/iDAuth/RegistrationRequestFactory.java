/*
 * Builds registration requests by reusing AuthorisationRequestFactory with the same config,
 * endpoints and policy. Only the action differs.
 */
package uk.co.quarator.iDAuth;

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo;

public final class RegistrationRequestFactory extends AuthorisationRequestFactory {
    public RegistrationRequestFactory(InternalAuthConfig authConfig, IdctaConfigRepo idctaConfigRepo, String policy) {
        super(authConfig, idctaConfigRepo, policy);
    }

    @Override
    public String getAction() {
        return "register";
    }
}
