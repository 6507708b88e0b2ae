/*
 * Holds one delivery connection from a media-selector server response as plain mutable fields,
 * each also reachable through a getter and setter pair; Media keeps a list of these, so both
 * routes read and write the same state.
 */
package uk.co.quarator.mediaselector.servermodels;

public class Connection {

    public String href;
    public String transferFormat;
    public String protocol;
    /**
     * Priority is stored as text; nothing here parses or compares it.
     */
    public String priority;
    public String authExpires;
    /**
     * Boxed Integer rather than int, so an absent offset stays null instead of defaulting to zero;
     * code that unboxes it must check for null first.
     */
    public Integer authExpiresOffset;
    public String supplier;
    public String dpw;

    public String getAuthExpires() {
        return authExpires;
    }

    public Integer getAuthExpiresOffset() {
        return authExpiresOffset;
    }

    public String getDpw() {
        return dpw;
    }

    public String getHref() {
        return href;
    }

    public String getPriority() {
        return priority;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTransferFormat() {
        return transferFormat;
    }

    public void setAuthExpires(String authExpires) {
        this.authExpires = authExpires;
    }

    public void setAuthExpiresOffset(Integer authExpiresOffset) {
        this.authExpiresOffset = authExpiresOffset;
    }

    public void setDpw(String dpw) {
        this.dpw = dpw;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTransferFormat(String transferFormat) {
        this.transferFormat = transferFormat;
    }
}
