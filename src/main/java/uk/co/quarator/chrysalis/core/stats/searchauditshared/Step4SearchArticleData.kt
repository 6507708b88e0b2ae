/*
 * Holds one search article's ten fields as plain strings, including its link, position, visibility
 * and timestamp.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared

/**
 * All fields are non-null Strings, so position and timestamp carry no numeric or date type.
 */
data class Step4SearchArticleData(
    val image: String,
    val text: String,
    val attribution: String,
    val resourceID: String,
    val link: String,
    val timeStamp: String,
    val itemVisibility: String,
    val itemType: String,
    val itemName: String,
    val position: String
)
