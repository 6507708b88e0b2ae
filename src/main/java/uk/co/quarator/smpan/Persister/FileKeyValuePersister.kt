/*
 * Stores each value as a Java-serialized object in its own file, named by its key, inside the
 * app's private config directory. Saving overwrites any earlier file for that key.
 */
package uk.co.quarator.smpan.Persister

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class FileKeyValuePersister(context: Context) : KeyValuePersister {

    val configDir: File

    init {
        // getDir creates the directory if it is absent.
        configDir = context.getDir("config", Context.MODE_PRIVATE)
    }

    override fun read(key: String): Any? {
        val file = File(configDir, key)
        // A missing file, an unreadable stream or an unknown class all end in the catch and give
        // null.
        try {
            val inputStream = FileInputStream(file)
            val objectInput = ObjectInputStream(inputStream)
            val data = objectInput.readObject()
            objectInput.close()

            return data
        } catch (e: Exception) {
        }
        return null
    }

    override fun save(key: String, data: Any) {
        val file = File(configDir, key)
        // The stream must be closed, not only flushed, to release the file.
        val stream = ObjectOutputStream(FileOutputStream(file))
        stream.writeObject(data)
        stream.flush()
        stream.close()
    }

}
