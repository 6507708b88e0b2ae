/*
 * Contract for storing and reading arbitrary objects under string keys.
 */
package uk.co.quarator.smpan.Persister

interface KeyValuePersister {

    fun read(key: String): Any?
    fun save(key: String, data: Any)
}
