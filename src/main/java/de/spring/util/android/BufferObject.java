/*
 * Holds one value together with the time it was created, as a serializable pair whose fields stay
 * public and replaceable through setters.
 */
package de.spring.util.android;

import java.io.Serializable;

public class BufferObject<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serializing the wrapper also writes this value, so it must be Serializable at runtime or
     * writing fails.
     */
    public T object;
    public Long createTime;

    public BufferObject(T object, Long createTime){
        // Both are required here, but the setters do not check.
        if(null == object || null == createTime) throw new NullPointerException("parameter object or createTime is null");

        this.object = object;
        this.createTime = createTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public T getObject() {
        return object;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /**
     * Each entry always counts as one unit.
     */
    public long length() {
        return 1;
    }


}
