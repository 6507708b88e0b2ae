/*
 * Registers each concrete metric body type under SerializableAWSMetricBody, so that a serializer
 * module can encode and decode metric bodies polymorphically by their serial names.
 */
package co.uk.quarator.telemetry.aws.data

import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic

/**
 * Runs as an extension inside a SerializersModule builder block; the resulting module must be
 * installed in the format that handles metric bodies, so values declared as
 * SerializableAWSMetricBody resolve to these subclasses.
 */
fun SerializersModuleBuilder.registerAwsPolymorphic() {
    polymorphic(SerializableAWSMetricBody::class) {
        // Each entry pairs a subclass's KClass with its generated serializer; on decoding, the
        // class discriminator in the input selects the entry whose serial name matches.
        subclass(SerializableAWSMetricBody.ClientSideHttpError::class, SerializableAWSMetricBody.ClientSideHttpError.serializer())
        subclass(SerializableAWSMetricBody.DeepLinkOpened::class, SerializableAWSMetricBody.DeepLinkOpened.serializer())
        subclass(SerializableAWSMetricBody.HttpInvalidResponseError::class, SerializableAWSMetricBody.HttpInvalidResponseError.serializer())
        subclass(SerializableAWSMetricBody.HttpEmptyResponseError::class, SerializableAWSMetricBody.HttpEmptyResponseError.serializer())
        subclass(SerializableAWSMetricBody.HttpTimeoutError::class, SerializableAWSMetricBody.HttpTimeoutError.serializer())
        subclass(SerializableAWSMetricBody.HttpUnauthorisedError::class, SerializableAWSMetricBody.HttpUnauthorisedError.serializer())
        subclass(SerializableAWSMetricBody.HttpUnknownError::class, SerializableAWSMetricBody.HttpUnknownError.serializer())
        subclass(SerializableAWSMetricBody.InvalidVPid::class, SerializableAWSMetricBody.InvalidVPid.serializer())
        subclass(SerializableAWSMetricBody.JsonError::class, SerializableAWSMetricBody.JsonError.serializer())
        subclass(SerializableAWSMetricBody.MediaServiceForegroundError::class, SerializableAWSMetricBody.MediaServiceForegroundError.serializer())
        subclass(SerializableAWSMetricBody.MissingCounternameLabelError::class, SerializableAWSMetricBody.MissingCounternameLabelError.serializer())
        subclass(SerializableAWSMetricBody.MissingWebViewError::class, SerializableAWSMetricBody.MissingWebViewError.serializer())
        subclass(SerializableAWSMetricBody.WebFallback::class, SerializableAWSMetricBody.WebFallback.serializer())
        subclass(SerializableAWSMetricBody.SearchColdStateError::class, SerializableAWSMetricBody.SearchColdStateError.serializer())
        subclass(SerializableAWSMetricBody.WebViewRenderingCrash::class, SerializableAWSMetricBody.WebViewRenderingCrash.serializer())
        // A subclass missing from this list has no polymorphic serializer under
        // SerializableAWSMetricBody in this module, so each new metric body type needs its own
        // entry.
        subclass(SerializableAWSMetricBody.WebViewRenderingTerminated::class, SerializableAWSMetricBody.WebViewRenderingTerminated.serializer())
    }
}
