package uk.co.quarator.uas.follows

/**
 * POJO class to hold an representation of a follow
 *
 * @param resourceId An ID of a resource e.g. `article123` e.g. required when creating a follow
 * @param resourceType The type of the resource e.g. `article`. e.g. required when creating a follow
 * @param action (Optional) An action can be added with context as to why something has been followed i.e. attach an action of "Read" if you read a resource and then follow it
 * @param actionContext (Optional) Adds context to the action e.g. the device where the read took place
 * @param metaData A dictionary containing key/value pairs that can be associated to the follow
 */
data class UASFollow(val resourceId: String,
                     val resourceType: String,
                     val action: String?,
                     val actionContext: String?,
                     val metaData: Map<String, String>?)
