/*
 * One method returning raw bytes; how they are obtained is left to the implementation.
 */
package uk.co.quarator.iDAuth.Cryptography;

/**
 * Bytes that identify this device; they salt the store's key.
 */
public interface DeviceIdProvider {
    byte[] getDeviceId();
}
