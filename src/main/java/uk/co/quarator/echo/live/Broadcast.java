/*
 * A mutable bean with public fields and matching getters and setters, so direct field access and
 * the accessors reach the same state. There is no validation: an end before the start, or missing
 * ids, are accepted as given. masterbrand is free text, not the Masterbrand enum.
 */
package uk.co.quarator.echo.live;

/**
 * One broadcast of a live service's schedule; start and end are epoch milliseconds.
 */
public class Broadcast {
    /**
     * Both default to 0 until set. For example, a broadcast from 10:00 to 10:30 has endTime -
     * startTime = 1,800,000.
     */
    public long startTime;
    public long endTime;
    public String id;
    public String episodeId;
    public String episodeTitle;
    public String versionId;
    public String masterbrand;
    public String brandTitle;

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getEpisodeId() { return episodeId; }
    public void setEpisodeId(String episodeId) { this.episodeId = episodeId; }
    public String getEpisodeTitle() { return episodeTitle; }
    public void setEpisodeTitle(String episodeTitle) { this.episodeTitle = episodeTitle; }
    public String getVersionId() { return versionId; }
    public void setVersionId(String versionId) { this.versionId = versionId; }
    public String getMasterbrand() { return masterbrand; }
    public void setMasterbrand(String masterbrand) { this.masterbrand = masterbrand; }
    public String getBrandTitle() { return brandTitle; }
    public void setBrandTitle(String brandTitle) { this.brandTitle = brandTitle; }
}
