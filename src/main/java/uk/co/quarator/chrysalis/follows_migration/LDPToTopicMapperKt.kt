package uk.co.quarator.chrysalis.follows_migration

import android.content.res.Resources

/**
 * Factory for creating an [LDPToTopicMapper] that reads the local topic_mapping raw resource.
 */
internal fun localFileLDPToTopicMapper(resources: Resources): Result<LDPToTopicMapper> =
    runCatching {
        // The mapping is read and parsed inside runCatching, so missing or malformed files become
        // failures.
        LocalFileLDPToTopicMapper {
            resources
                .openRawResource(R.raw.topic_mapping)
                .bufferedReader()
                .readText()
        }
    }
