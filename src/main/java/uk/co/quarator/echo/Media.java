/*
 * Describes one piece of media for analytics: its AV type, consumption mode, one MediaId holder
 * per identifier kind, and descriptive labels. Each setter applies its own input rule. Some
 * cleanse labels through LabelCleanser, some ignore blank or non-positive values, and the AV type
 * and consumption mode setters report an error on null. getClone copies state through those same
 * setters. getProducerId resolves a numeric producer ID from either the producer or the
 * masterbrand, depending on which producer setter ran last.
 */
package uk.co.quarator.echo;

import java.util.Locale;

import uk.co.quarator.echo.enumerations.EchoDebugLevel;
import uk.co.quarator.echo.enumerations.Masterbrand;
import uk.co.quarator.echo.enumerations.MediaAvType;
import uk.co.quarator.echo.enumerations.MediaClipType;
import uk.co.quarator.echo.enumerations.MediaConsumptionMode;
import uk.co.quarator.echo.enumerations.MediaIdType;
import uk.co.quarator.echo.enumerations.MediaInitiationType;
import uk.co.quarator.echo.enumerations.MediaRetrievalType;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.remote.RemoteConfigManager;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.cleansing.LabelCleanser;

@SuppressWarnings({"WeakerAccess", "unused", "SameParameterValue", "RedundantSuppression"})
public class Media
{
    public MediaAvType avType;
    public MediaConsumptionMode consumptionMode;
    // Every identifier holder is created up front, so the ID getters can call getValue before
    // anything is set and simply get null; only nonPipsContentIdObject is built without requiring
    // validation.
    public MediaId versionIdObject = new MediaId(MediaIdType.VERSION, true);
    public MediaId episodeIdObject = new MediaId(MediaIdType.EPISODE, true);
    public MediaId clipIdObject = new MediaId(MediaIdType.CLIP, true);
    public MediaId serviceIdObject = new MediaId(MediaIdType.SERVICE, true);
    public MediaId vpIdObject = new MediaId(MediaIdType.VPID, true);
    public MediaId nonPipsContentIdObject = new MediaId(MediaIdType.NON_PIPS_CONTENT_ID, false);
    public MediaId brandIdObject = new MediaId(MediaIdType.BRAND, true);
    public MediaId seriesIdObject = new MediaId(MediaIdType.SERIES, true);
    // mediaset, supplier and transferFormat start null, and their setters ignore null or blank
    // input, so once set they change only to another non-blank value. producer and masterbrand, by
    // contrast, are reset to null by their setters on empty input.
    public String mediaset = null;
    public String supplier = null;
    public String producer = null;
    public String masterbrand = null;
    public String transferFormat = null;
    public boolean isBuffering = false;
    // isPlaying is a boxed Boolean and can hold null. isBuffering, isEmbedded and playbackStarted
    // are primitives, so passing null to their Boolean setters throws NullPointerException on
    // unboxing.
    public Boolean isPlaying = false;
    public boolean isEmbedded = false;
    public boolean playbackStarted = false;
    public boolean enrichedWithEssData = false;
    public String name = "";
    public String language = "";
    public MediaClipType type = MediaClipType.UNDEFINED;
    public String playlist = "";
    public String castingDeviceReferrer = "";
    public String wsPartnerId = "";
    public MediaInitiationType initiationType = MediaInitiationType.UNDEFINED;
    public boolean adsEnabled = false;
    public String appName = "";
    public String appType = "";
    public String mediaPlayerName = "";
    public String mediaPlayerVersion = "";
    public String transportMode = "";
    // Cleans brand, series and nonPipsContentId values with a label key before they reach their
    // MediaId.
    public LabelCleanser labelCleanser = new LabelCleanser();
    // Selects the lookup path in getProducerId: true after setProducerByMasterbrand, false after
    // either setProducer overload.
    public boolean useMasterbrandProducer = false;
    // Zero is both the default and the no-length marker: setLength accepts only positive values,
    // and OnDemandBroker checks for end of media only when the length is above zero.
    protected static final long DEFAULT_MEDIA_LENGTH = 0L;
    public long length;

    public Media (MediaAvType mediaAvType, MediaConsumptionMode mediaConsumptionMode)
    {
        // Going through the setters means a null AV type or consumption mode is reported at
        // creation, though the object is still built with the null stored.
        setAvType(mediaAvType);
        setConsumptionMode(mediaConsumptionMode);
        length = DEFAULT_MEDIA_LENGTH;
    }

    // Null-safe positivity check used by setLength: null, 0 and negatives all return false.
    public final boolean isPositiveLength(Long l) {
        return l != null && l > 0L;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getAppType() { return appType; }

    public MediaAvType getAvType()
    {
        return avType;
    }

    public String getBrandId()
    {
        return brandIdObject.getValue();
    }

    public MediaId getBrandIdObject() {
        return brandIdObject;
    }

    public String getCastingDeviceReferrer() {
        return castingDeviceReferrer;
    }

    public String getClipId()
    {
        return clipIdObject.getValue();
    }

    public MediaId getClipIdObject() {
        return clipIdObject;
    }

    // Built through the setters, so cleansing and blank filtering run again on each value. For
    // example, a clip ID never set is copied as setClipId(null), which marks the clone's MediaId
    // as set but invalid and reports an error. useMasterbrandProducer is copied after setProducer
    // because that setter forces the flag to false. Playback flags (isBuffering, isPlaying,
    // isEmbedded, playbackStarted) are not copied and start at their defaults.
    public Media getClone()
    {
        Media clone = new Media(avType, consumptionMode);
        clone.setBrandId(brandIdObject.getValue());
        clone.setSeriesId(seriesIdObject.getValue());
        clone.setVersionId(versionIdObject.getValue());
        clone.setServiceId(serviceIdObject.getValue());
        clone.setEpisodeId(episodeIdObject.getValue());
        clone.setClipId(clipIdObject.getValue());
        clone.setVpId(vpIdObject.getValue());
        clone.setName(name);
        clone.setLanguage(language);
        clone.setType(type);
        clone.setPlaylist(playlist);
        clone.setInitiationType(initiationType);
        clone.setAdsEnabled(adsEnabled);
        clone.setMediaPlayerVersion(mediaPlayerVersion);
        clone.setMediaPlayerName(mediaPlayerName);
        clone.setTransportMode(transportMode);
        clone.setNonPipsContentId(nonPipsContentIdObject.getValue());
        clone.setLength(length);
        clone.setMediaset(mediaset);
        clone.setSupplier(supplier);
        clone.setProducer(producer);
        clone.setMasterbrand(masterbrand);
        clone.setTransferFormat(transferFormat);
        clone.setEnrichedWithEssData(enrichedWithEssData);
        clone.setCastingDeviceReferrer(castingDeviceReferrer);
        clone.setWsPartnerId(wsPartnerId);
        clone.setAppName(appName);
        clone.setAppType(appType);
        clone.setUseMasterbrandProducer(useMasterbrandProducer);
        return (clone);
    }

    public MediaConsumptionMode getConsumptionMode()
    {
        return consumptionMode;
    }

    public String getEpisodeId()
    {
        return episodeIdObject.getValue();
    }

    public MediaId getEpisodeIdObject() {
        return episodeIdObject;
    }

    public MediaInitiationType getInitiationType() {
        return initiationType;
    }

    public Boolean getIsBuffering()
    {
        return isBuffering;
    }

    public Boolean getIsEmbedded()
    {
        return isEmbedded;
    }

    public Boolean getIsPlaying()
    {
        return isPlaying;
    }

    public String getLanguage()
    {
        return language;
    }

    public long getLength() {
        return length;
    }

    // Example: 90,500 ms gives 90 s because the division truncates; results beyond
    // Integer.MAX_VALUE seconds are capped rather than wrapping on the int cast.
    public int getLengthInSeconds()
    {
        long mediaLen = getLength();
        long sec = mediaLen / 1000;

        return (int) Math.min(Integer.MAX_VALUE, sec);
    }

    public String getMasterbrand() { return this.masterbrand; }

    public String getMediaPlayerName()
    {
        return mediaPlayerName;
    }

    public String getMediaPlayerVersion()
    {
        return mediaPlayerVersion;
    }

    public String getMediaset() { return mediaset; }

    public String getName()
    {
        return name;
    }

    public String getNonPipsContentId()
    {
        return nonPipsContentIdObject.getValue();
    }

    public MediaId getNonPipsContentIdObject() {
        return nonPipsContentIdObject;
    }

    public Boolean getPlaybackStarted() {
        return playbackStarted;
    }

    public String getPlaylist() {
        return playlist;
    }

    public String getProducer() {
        return this.producer;
    }

    // With useMasterbrandProducer set, the masterbrand maps to a producer through remote config
    // when it has masterbrand config, otherwise through the Masterbrand enum. Without the flag,
    // the upper-cased producer name is looked up in remote config or the Producer enum. Any
    // exception, such as a null producer string or a name matching no enum constant, is logged and
    // leaves the result at 0.
    public int getProducerId()
    {
        int producerId = 0;
        RemoteConfigManager remoteConfigManager = null;
        try
        {
            remoteConfigManager = RemoteConfigManager.getInstance();
            if (useMasterbrandProducer)
            {
                if (remoteConfigManager.hasMasterbrandConfig())
                    producerId = remoteConfigManager.getProducer(remoteConfigManager.getProducerByMasterbrand(masterbrand));
                else
                    producerId = Masterbrand.valueOf(masterbrand).getProducer().getId();
            }
            else
            {
                if (remoteConfigManager.hasProducerConfig())
                    producerId = remoteConfigManager.getProducer(producer.toUpperCase(Locale.ROOT));
                else
                    producerId = Producer.valueOf(producer.toUpperCase(Locale.ROOT)).getId();
            }
        }
        catch (Exception ex)
        {
            EchoDebug.log(EchoDebugLevel.ERROR, ex.getMessage(), ex);
        }
        return producerId;
    }

    // Returns null only when no consumption mode is set; any mode other than DOWNLOAD, such as
    // LIVE or ON_DEMAND, maps to STREAM.
    public MediaRetrievalType getRetrievalType()
    {
        if(!isValidConsumptionMode()) return null;

        if(this.isDownload())
        {
            return MediaRetrievalType.DOWNLOAD;
        }
        else
        {
            return MediaRetrievalType.STREAM;
        }
    }

    public String getSeriesId()
    {
        return seriesIdObject.getValue();
    }

    public MediaId getSeriesIdObject() {
        return seriesIdObject;
    }

    public String getServiceId()
    {
        return serviceIdObject.getValue();
    }

    public MediaId getServiceIdObject() {
        return serviceIdObject;
    }

    public String getSupplier() { return supplier; }

    public String getTransferFormat() { return transferFormat; }

    public String getTransportMode()
    {
        return transportMode;
    }

    public MediaClipType getType()
    {
        return type;
    }

    public String getVersionId()
    {
        return versionIdObject.getValue();
    }

    public MediaId getVersionIdObject() {
        return versionIdObject;
    }

    public String getVpId()
    {
        return vpIdObject.getValue();
    }

    public MediaId getVpIdObject() {
        return vpIdObject;
    }

    public String getWsPartnerId() {
        return wsPartnerId;
    }

    public boolean isAdsEnabled()
    {
        return adsEnabled;
    }

    public boolean isDownload()
    {
        return consumptionMode == MediaConsumptionMode.DOWNLOAD;
    }

    public boolean isEnrichedWithEssData()
    {
        return enrichedWithEssData;
    }

    public boolean isLive()
    {
        return consumptionMode == MediaConsumptionMode.LIVE;
    }

    public boolean isOnDemand()
    {
        return consumptionMode == MediaConsumptionMode.ON_DEMAND;
    }

    public boolean isValidAvType()
    {
        return avType != null;
    }

    public boolean isValidConsumptionMode()
    {
        return consumptionMode != null;
    }

    public void setAdsEnabled(boolean adsEnabled)
    {
        this.adsEnabled = adsEnabled;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public void setAppType(String appType) { this.appType = appType; }

    public void setAvType(MediaAvType avType)
    {
        this.avType = avType;
        // The null is stored anyway and only reported, so callers detect it through isValidAvType.
        if(this.avType == null)
        {
            EchoDebug.reportError(new RuntimeException("MediaAv Type must be a valid MediaAvType you are attempting to set " + avType), true);
        }
    }

    public void setBrandId(String brandId)
    {
        // Brand IDs are cleansed here with a label key and again by cleanMediaId inside
        // MediaId.setValue; IDs without a label-key step get only the second pass.
        brandId = labelCleanser.cleanLabelValue("brand", brandId);
        brandIdObject.setValue(brandId);
    }

    public void setCastingDeviceReferrer(String castingDeviceReferrer) {
        this.castingDeviceReferrer = castingDeviceReferrer;
    }

    public void setClipId(String clipId)
    {
        clipIdObject.setValue(clipId);
    }

    public void setConsumptionMode(MediaConsumptionMode consumptionMode)
    {
        this.consumptionMode = consumptionMode;

        if(this.consumptionMode  == null)
        {
            EchoDebug.reportError(new RuntimeException("Consumption mode must be a valid MediaConsumptionMode type you are attempting to set " + consumptionMode), true);
        }
    }

    public void setEnrichedWithEssData(boolean enrichedWithEssData)
    {
        this.enrichedWithEssData = enrichedWithEssData;
    }

    public void setEpisodeId(String episodeId)
    {
        episodeIdObject.setValue(episodeId);
    }

    public void setInitiationType(MediaInitiationType initiationType) {
        this.initiationType = initiationType;
    }

    public void setIsBuffering(Boolean isBuffering)
    {
        this.isBuffering = isBuffering;
    }

    public void setIsEmbedded(Boolean isEmbedded)
    {
        this.isEmbedded = isEmbedded;
    }

    public void setIsPlaying(Boolean isPlaying)
    {
        this.isPlaying = isPlaying;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    // Takes a boxed Long so null can be passed. Null, zero and negative values leave the current
    // length unchanged, so this setter cannot clear a length back to zero.
    public void setLength(Long length) {

        if(isPositiveLength(length)) {
            this.length = length;
        }
    }

    public void setMasterbrand(String masterbrand) { this.masterbrand = masterbrand; }

    public void setMediaPlayerName(String mediaPlayerName)
    {
        this.mediaPlayerName = mediaPlayerName;
    }

    public void setMediaPlayerVersion(String mediaPlayerVersion)
    {
        this.mediaPlayerVersion = mediaPlayerVersion;
    }

    // Input that is blank after trimming is ignored rather than clearing the field: "  " keeps the
    // previous mediaset, while " abc " stores "abc".
    public void setMediaset(String mediaset) {
        if(mediaset != null) {
            mediaset = mediaset.trim();

            if (mediaset.length() != 0) {
                this.mediaset = mediaset;
            }
        }
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNonPipsContentId(String nonPipsContentId)
    {
        nonPipsContentId = labelCleanser.cleanLabelValue("non_pips_content_id", nonPipsContentId);
        nonPipsContentIdObject.setValue(nonPipsContentId);
    }

    public void setPlaybackStarted(Boolean playbackStarted) {
        this.playbackStarted = playbackStarted;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    // Both producer setters clear useMasterbrandProducer, so whichever of setProducer and
    // setProducerByMasterbrand ran last decides the path getProducerId reads.
    public void setProducer(Producer producer) {
        this.useMasterbrandProducer = false;
        if(producer != null) {
            this.producer = producer.toString().toUpperCase(Locale.ROOT);
        }
        else {
            this.producer = null;
        }
    }

    public void setProducer(String producer) {
            useMasterbrandProducer = false;
            // Null, empty input or the literal text "null" in any case stores null; anything else
            // is upper-cased, e.g. "radio" becomes "RADIO".
            if(producer != null && !producer.isEmpty() && !producer.toLowerCase(Locale.ROOT).equals("null")) {
                this.producer = producer.toUpperCase(Locale.ROOT);
            }
            else {
                this.producer = null;
            }
    }

    // Applies the same empty and "null" rules as setProducer(String) and switches getProducerId to
    // the masterbrand path. setMasterbrand instead stores its value as given and leaves the flag
    // alone.
    public void setProducerByMasterbrand(String masterbrand)
    {
        useMasterbrandProducer = true;
        if (masterbrand != null && !masterbrand.isEmpty() && !masterbrand.toLowerCase(Locale.ROOT).equals("null")) {
            this.masterbrand = masterbrand.toUpperCase(Locale.ROOT);
        }
        else {
            this.masterbrand = null;
        }
    }

    public void setSeriesId(String seriesId)
    {
        seriesId = labelCleanser.cleanLabelValue("series", seriesId);
        seriesIdObject.setValue(seriesId);
    }

    public void setServiceId(String serviceId)
    {
        serviceIdObject.setValue(serviceId);
    }

    public void setSupplier(String supplier)
    {
        if(supplier != null) {
            supplier = supplier.trim();

            if (supplier.length() != 0) {
                this.supplier = supplier;
            }
        }
    }

    public void setTransferFormat(String transferFormat)
    {
        if(transferFormat != null) {
            transferFormat = transferFormat.trim();

            if (transferFormat.length() != 0) {
                this.transferFormat = transferFormat;
            }
        }
    }

    public void setTransportMode(String transportMode)
    {
        this.transportMode = transportMode;
    }

    public void setType(MediaClipType type)
    {
        this.type = type;
    }

    public void setUseMasterbrandProducer(boolean useMasterbrandProducer) {
        this.useMasterbrandProducer = useMasterbrandProducer;
    }

    public void setVersionId(String versionId)
    {
        versionIdObject.setValue(versionId);
    }

    public void setVpId(String vpId)
    {
        vpIdObject.setValue(vpId);
    }

    public void setWsPartnerId(String wsPartnerId) { this.wsPartnerId = wsPartnerId; }
}
