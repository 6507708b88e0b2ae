/*
 * Describes one media item from a server response: its format details as text plus the list of
 * Connection entries that can deliver it. Fields are public and mirrored by getters and setters,
 * so either route changes the same object.
 */
package uk.co.quarator.mediaselector.servermodels;

import java.util.ArrayList;
import java.util.List;

public class Media {

    /**
     * Numeric-looking values such as bitrate, height, width and file size are kept as strings with
     * no parsing or validation here.
     */
    public String bitrate;
    public String encoding;
    public String height;
    public String kind;
    public String mediaFileSize;
    public String service;
    public String type;
    public String width;
    public String expires;
    /**
     * Starts as an empty list, so getConnection returns a non-null list until setConnection
     * replaces it, possibly with null.
     */
    public List<Connection> connections = new ArrayList<Connection>();

    public String getBitrate() {
        return bitrate;
    }

    /**
     * Returns the live list rather than a copy, so adding to the result changes this Media.
     */
    public List<Connection> getConnection() {
        return connections;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getExpires() {
        return expires;
    }

    public String getHeight() {
        return height;
    }

    public String getKind() {
        return kind;
    }

    public String getMediaFileSize() {
        return mediaFileSize;
    }

    public String getService() {
        return service;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Stores the passed list reference itself, so later changes the caller makes to that list show
     * through this object.
     */
    public void setConnection(List<Connection> connection) {
        this.connections = connection;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setMediaFileSize(String mediaFileSize) {
        this.mediaFileSize = mediaFileSize;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
