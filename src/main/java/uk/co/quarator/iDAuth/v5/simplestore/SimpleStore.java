/*
 * A keyed object store: values go in through storeObject or storeObjects and come back typed by
 * the class the caller asks for. Every operation except clearStore may throw SimpleStoreException.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import java.util.Collection;
import java.util.Map;

import uk.co.quarator.authtoolkitshared.AutoSignInOption;

/**
 * Encrypted key-value store of the signed-in user's tokens and details.
 */
public interface SimpleStore {
    /**
     * AndroidAuthManager passes false at sign-out. The parameter is a boxed Boolean, so null can
     * also be passed.
     */
    void clearStore(Boolean clearAutoSignIn);

    void deleteEntries(Collection<String> keys) throws SimpleStoreException;

    void deleteEntry(String key) throws SimpleStoreException;

    <T> T retrieveObjectForClass(String key, Class<T> cls) throws SimpleStoreException;

    void shareSignIn(AutoSignInOption autoSignInOption) throws SimpleStoreException;

    void storeObject(String key, Object obj) throws SimpleStoreException;

    void storeObjects(Map<String, Object> tokens) throws SimpleStoreException;
}
