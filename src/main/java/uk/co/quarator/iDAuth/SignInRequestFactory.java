/*
 * The sign-in counterpart of RegistrationRequestFactory: the same inputs go straight to
 * AuthorisationRequestFactory, with the action sign-in.
 */
package uk.co.quarator.iDAuth;

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo;

public final class SignInRequestFactory extends AuthorisationRequestFactory {
    public SignInRequestFactory(InternalAuthConfig authConfig, IdctaConfigRepo idctaConfigRepo, String policy) {
        super(authConfig, idctaConfigRepo, policy);
    }

    @Override
    public String getAction() {
        return "sign-in";
    }
}
