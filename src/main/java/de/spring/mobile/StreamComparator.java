/*
 * Compares two buffered objects by their create times, earliest first; equal times give 0.
 */
package de.spring.mobile;

import java.io.Serializable;
import java.util.Comparator;

import de.spring.util.android.BufferObject;

/** Orders buffered requests by the time they were made, oldest first. */
public class StreamComparator implements Comparator<BufferObject<?>>, Serializable {
    /**
     * Serializable with a fixed id, so a sorted collection holding this comparator can be
     * serialised with it.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public int compare(BufferObject<?> a, BufferObject<?> b) {
        return a.getCreateTime().compareTo(b.getCreateTime());
    }
}
