/*
 * Wraps one media identifier with its kind and validation flags. setValue marks the ID as set,
 * records whether the raw input was non-empty, reports an error for null or empty input, and
 * stores the cleansed value. requiresValidation is only stored and read back here.
 */
package uk.co.quarator.echo;

import uk.co.quarator.echo.enumerations.MediaIdType;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.cleansing.LabelCleanser;

@SuppressWarnings("WeakerAccess")
public class MediaId
{
    public String value;
    public MediaIdType idType;
    public boolean valueSet = false;
    public boolean requiresValidation = false;
    public boolean valueValid = false;
    public LabelCleanser labelCleanser = new LabelCleanser();

    public MediaId(MediaIdType idType, boolean requiresValidation)
    {
        setIdType(idType);
        this.requiresValidation = requiresValidation;
    }

    public MediaIdType getIdType()
    {
        return idType;
    }

    public boolean getRequiresValidation()
    {
        return requiresValidation;
    }

    public String getValue()
    {
        return value;
    }

    public boolean isValueSet()
    {
        return valueSet;
    }

    public boolean isValueValid()
    {
        return valueValid;
    }

    public void setIdType(MediaIdType mediaIdType)
    {
        this.idType = mediaIdType;
    }

    public void setValue(String value)
    {
        this.valueSet = true;
        // Validity reflects the raw argument, not the cleansed result; null or empty input is
        // still passed to cleanMediaId and its result stored.
        if(value == null || value.isEmpty())
        {
            this.valueValid = false;
            EchoDebug.reportError(new RuntimeException("Value has been set to null for " + idType + ", this value is invalid and may be reported that way in live"), false);
        }
        else
        {
            this.valueValid = true;
        }

        this.value = labelCleanser.cleanMediaId(value);
    }
}
