/*
 * Checked exception type with no fields or message of its own.
 */
package uk.co.quarator.iDAuth;

public class AuthException extends Exception {
}
