/*
 * Wraps a string-to-string label map, built either empty or as a copy of a given map.
 */
package uk.co.quarator.smpan.stats.av

class AppGeneratedAVStatsLabels private constructor(private val staticLabels: HashMap<String,String>) {
    fun hashMap(): HashMap<String, String> = staticLabels

    companion object {
        @JvmStatic fun createEmptyAppGeneratedAVStatsLabels(): AppGeneratedAVStatsLabels = AppGeneratedAVStatsLabels(hashMapOf<String, String>())
        /**
         * Copies the map into a new HashMap, so later changes to the caller's map do not reach
         * these labels.
         */
        @JvmStatic fun createImmutableAppGeneratedAVStatsLabelsFromMap(staticLabels: Map<String, String>): AppGeneratedAVStatsLabels =
            AppGeneratedAVStatsLabels(HashMap(staticLabels))
    }
}
