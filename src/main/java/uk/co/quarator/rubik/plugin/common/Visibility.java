/*
 * Marker annotation with no members, kept only in source, so it is invisible at runtime.
 */
package uk.co.quarator.rubik.plugin.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {
}
