package featureflag

/** A call was refused because its feature is switched off in the remote config. */
class FeatureDisabledException : Exception("The feature is switched off")
