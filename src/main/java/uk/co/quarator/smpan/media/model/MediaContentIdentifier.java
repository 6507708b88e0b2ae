/*
 * Base type for anything the player can resolve into playable connections. Subclasses supply
 * resolve, while equality, hashing and string form all come from the single name given at
 * construction.
 */
package uk.co.quarator.smpan.media.model;

import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback;

/**
 * Names a media item. Resolving it gives the connections it can be played from. Two identifiers
 * are equal when their names are.
 */
public abstract class MediaContentIdentifier {
    private final String identifier;

    protected MediaContentIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public abstract void resolve(MediaResolutionCallback mediaResolutionCallback);

    @Override
    public boolean equals(Object o) {
        // Equality ignores the subclass, so two different identifier kinds with the same name
        // compare equal.
        return o instanceof MediaContentIdentifier && identifier.equals(((MediaContentIdentifier) o).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
