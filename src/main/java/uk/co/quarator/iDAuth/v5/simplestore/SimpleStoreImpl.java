/*
 * Typed key-value store for authentication objects, kept as JSON strings in a StoreCache and
 * mirrored to an EncryptedStoreBackend. The constructor builds a Gson with the registered type
 * adapters and fills the cache from the backend only when the cache is empty, so a shared, already
 * populated cache is reused as is. Reads are served from the cache alone, and every write path
 * changes the cache and then saves the full cache map to the backend. checkStorableClass guards
 * storeObject, storeObjects and retrieveObjectForClass, and shareSignIn combines three retrievals
 * into one record handed to the LoginProviderWriter.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import android.content.ContentValues;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kd.MapFactory2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import uk.co.quarator.authtoolkit.Reporter;
import uk.co.quarator.authtoolkit.autoSignIn.AutoSignInUserDataDTO;
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter;
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationDetails;
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId;
import uk.co.quarator.authtoolkitshared.AutoSignInOption;
import uk.co.quarator.iDAuth.Cryptography.Encryption;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestampTypeAdapter;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenHelpersKt;
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken;
import uk.co.quarator.iDAuth.v5.accesstoken.IDTokenHelpersKt;
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken;
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenHelpersKt;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserIDHelpersKt;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;
import uk.co.quarator.iDAuth.v5.usercore.UserCoreHelpersKt;

public final class SimpleStoreImpl implements SimpleStore {

    public final Gson gson;
    public final StoreCache cache;
    public final SimpleStoreHelpers helpers;
    public final StoreBackend backend;
    public final Reporter reporter;

    /**
     * Classes accepted by checkStorableClass in addition to the type-adapter keys. putObject
     * converts five of them to DTOs, while NotificationsRegistrationDetails is serialized
     * directly.
     */
    public static final List<Class<?>> storableClasses =
            CollectionsKt.listOf(
                    AccessToken.class,
                    RefreshToken.class,
                    UserCore.class,
                    IDToken.class,
                    ComscoreHashedUserID.class, NotificationsRegistrationDetails.class);

    /**
     * These adapters are registered on the Gson in the constructor, and their key classes also
     * count as storable, so ActiveProfileId and TokenRefreshTimestamp are written and read through
     * them.
     */
    public final static Map<Class<?>, TypeAdapter<?>> typeAdapters = MapFactory2.mapOf(
            new Pair(ActiveProfileId.class, new ActiveProfileIdTypeAdapter()),
            new Pair(TokenRefreshTimestamp.class, new TokenRefreshTimestampTypeAdapter())
    );

    public final LoginProviderWriter loginProviderWriter;
    /**
     * Reused across shareSignIn calls, and each call overwrites its single refreshToken entry
     * before inserting.
     */
    public ContentValues values = new ContentValues();

    public SimpleStoreImpl(final StoreFile storeFile, final Encryption encryption, final Reporter reporter,
                    final StoreCache cache,
                    LoginProviderWriter loginProviderWriter) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        for(final Map.Entry<Class<?>, TypeAdapter<?>> pair : SimpleStoreImpl.typeAdapters.entrySet()) {
            final Class<?> cls = pair.getKey();
            final TypeAdapter<?> typeAdapter = pair.getValue();
            gsonBuilder.registerTypeAdapter(cls, typeAdapter);
        }

        gson = gsonBuilder.create();
        helpers = new SimpleStoreHelpers(gson);
        backend = new EncryptedStoreBackend(storeFile, encryption, reporter);
        this.reporter = reporter;
        this.cache = cache;
        this.loginProviderWriter = loginProviderWriter;
        // If the load throws, the exception is only printed and the cache stays empty, so
        // construction does not fail.
        if (cache.isEmpty()) {
            try {
                final Map<String, String> source = backend.load();
                cache.setMap(source);
            } catch (SimpleStoreException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matching uses exact Class equality, so a subclass of a storable type is rejected and
     * reported before the exception is thrown.
     */
    public final void checkStorableClass(final Class<?> klass) throws SimpleStoreException {
        if (storableClasses.contains(klass)) {
            return;
        }
        if (typeAdapters.containsKey(klass)) {
            return;
        }
        if (reporter != null) {
            reporter.reportError(4212);
        }
        throw new SimpleStoreException("Cannot store object of class " + klass);
    }

    public final String retrieveRefreshToken() throws SimpleStoreException {
        final RefreshToken rToken = retrieveObjectForClass("REFRESH_TOKEN", RefreshToken.class);
        return (rToken != null) ? rToken.getTokenValue() : null;
    }

    public final Long retrieveRefreshTimestamp() throws SimpleStoreException {
        final TokenRefreshTimestamp refreshTimestamp = retrieveObjectForClass("TOKEN_REFRESH_TIMESTAMP", TokenRefreshTimestamp.class);
        // A missing timestamp yields 0 rather than null.
        return (refreshTimestamp != null) ? refreshTimestamp.getValue() : 0L;
    }

    @Override
    public void clearStore(Boolean clearAutoSignIn) {
        backend.clear();
        cache.clearCache();
    }

    public final String retrieveUserPseudonym() throws SimpleStoreException {
        final UserCore userCore = retrieveObjectForClass("USER_CORE", UserCore.class);
        return (userCore != null) ? userCore.pseudonym() : null;
    }

    @Override
    public void deleteEntries(Collection<String> keys) throws SimpleStoreException {
        // All keys are removed first, so the backend file is written only once for the whole
        // batch.
        for (String key : keys) {
            cache.remove(key);
        }
        backend.save(cache.getMap());
    }

    @Override
    public void deleteEntry(String key) throws SimpleStoreException {
        cache.remove(key);
        backend.save(cache.getMap());
    }

    /**
     * Changes only the cache, so callers must follow with backend.save for the value to reach the
     * file. The five token and user types are converted to their DTO form before serialization,
     * and any other object is serialized as is with the adapter-aware Gson.
     */
    public final void putObject(String key, Object obj) {
        Object entity = null;
        if (obj instanceof AccessToken) {
            entity = AccessTokenHelpersKt.toDto((AccessToken)obj);
        } else if (obj instanceof RefreshToken) {
            entity = RefreshTokenHelpersKt.toDto((RefreshToken)obj);
        } else if (obj instanceof UserCore) {
            entity = UserCoreHelpersKt.toDto((UserCore)obj);
        } else if (obj instanceof IDToken) {
            entity = IDTokenHelpersKt.toDto((IDToken)obj);
        } else if (obj instanceof ComscoreHashedUserID) {
            entity = ComscoreHashedUserIDHelpersKt.toDto((ComscoreHashedUserID)obj);
        }
        if (entity != null) {
            String json = gson.toJson(entity);
            cache.put(key, json);
        } else {
            String objJson = gson.toJson(obj);
            cache.put(key, objJson);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T retrieveObjectForClass(String key, Class<T> cls) throws SimpleStoreException {
        checkStorableClass(cls);
        // Lookup runs in three steps: the given key, then the class's canonical name, then a fixed
        // alternate key chosen by the given key. For example, retrieving REFRESH_TOKEN with
        // nothing under that key or under the RefreshToken canonical name falls through to the
        // third lookup.
        String objJson = cache.get(key);

        if (objJson == null) {
            cls.getCanonicalName();
            objJson = cache.get(cls.getCanonicalName());

            if( objJson == null ) {
                // Fall back to keys written by older versions of the store
                switch( key ) {
                    case "ACCESS_TOKEN":
                        objJson = cache.get("uk.co.quarator.iDAuth.g.a.a");
                        break;
                    case "ID_TOKEN":
                        objJson = cache.get("uk.co.quarator.iDAuth.g.a.b");
                        break;
                    case "REFRESH_TOKEN":
                        objJson = cache.get("uk.co.quarator.iDAuth.g.a.c");
                        break;
                    case "USER_CORE":
                        objJson = cache.get("uk.co.quarator.iDAuth.g.g.c");
                        break;
                    case "COMSCORE_HASHED_USER_ID":
                        objJson = cache.get("uk.co.quarator.iDAuth.g.c.a");
                        break;
                    default:
                        // An unrecognized key only logs, which leaves objJson null so the method
                        // returns null.
                        Log.e("TOKENSTORE", "Unknown key: " + key);
                }
            }
        }

        final T obj;
        if (objJson != null) {
            obj = helpers.genericReturn(objJson, cls);
        } else {
            obj = null;
        }
        return obj;
    }

    @Override
    public void shareSignIn(AutoSignInOption autoSignInOption) throws SimpleStoreException  {
        // With any option other than ENABLE the refresh token is replaced by an empty string, so
        // no token is shared, and a missing token is also sent as empty.
        String refreshToken = autoSignInOption == AutoSignInOption.ENABLE
                ? retrieveRefreshToken()
                : "";
        String userPseudonym = retrieveUserPseudonym();
        // The record is serialized with the store's Gson and placed under refreshToken. The
        // pseudonym may be null when no user core is stored.
        Long revokeTimestamp = retrieveRefreshTimestamp();
        String autoSignInUserDataDTO = gson.toJson(new AutoSignInUserDataDTO(refreshToken != null ? refreshToken : "", revokeTimestamp, userPseudonym, autoSignInOption, false));
        values.put("refreshToken", autoSignInUserDataDTO);
        loginProviderWriter.insert(values);
    }

    @Override
    public void storeObject(String key, Object obj) throws SimpleStoreException {
        if (obj != null) {
            // Validation happens before the cache is touched, so an unstorable object leaves both
            // the cache and the file unchanged.
            checkStorableClass(obj.getClass());
            putObject(key, obj);

            backend.save(cache.getMap());
        } else {
            // Storing null is treated as deleting the key.
            deleteEntry(key);
        }
    }

    @Override
    public void storeObjects(Map<String, Object> objects) throws SimpleStoreException {
        // Every non-null value is validated before any is written, so one unstorable value throws
        // with the cache untouched.
        for (Object obj : objects.values()) {
            if (obj != null) {
                checkStorableClass(obj.getClass());
            }
        }
        for (final Map.Entry<String, Object> keyValue : objects.entrySet()) {
            final String key = keyValue.getKey();
            final Object obj = keyValue.getValue();

            if (obj != null) {
                putObject(key, obj);
            } else {
                // Null values remove their key, and the single save at the end writes all changes
                // together.
                cache.remove(key);
            }
        }
        backend.save(cache.getMap());
    }
}
