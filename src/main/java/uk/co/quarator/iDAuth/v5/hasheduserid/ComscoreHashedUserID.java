package uk.co.quarator.iDAuth.v5.hasheduserid;

import java.util.Objects;

/**
 * Represents a hashed user identifier used for Comscore.
 */
public final class ComscoreHashedUserID {

    public ComscoreHashedUserID(String value) {
        this.value = value;
    }

    /**
     * @return the string representation of the comscoreHashedUserID.
     */
    public final String value;

    /**
     * Two IDs are equal when their values are equal, including when both values are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComscoreHashedUserID id = (ComscoreHashedUserID) o;

        return Objects.equals(value, id.value);
    }

    /**
     * A null value hashes to 0, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
