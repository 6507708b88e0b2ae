/*
 * Keeps one encrypted JSON file in the app's files directory and shares it with other apps through
 * this ContentProvider. insert replaces the file with the value under COLUMN_NAME. query returns
 * the decrypted text as a one-column cursor. update rewrites the file only when the stored
 * userPseudonym matches the URI. delete removes the file. Every operation rebuilds the same
 * EncryptedFile wrapper, and readRefreshToken is the shared read path for query and update.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class AuthToolkitLoginProvider : ContentProvider() {

    private val fileName = "auth_toolkit_shared_data.json"

    /**
     * Wraps this file in an EncryptedFile keyed by an AES256-GCM master key that is created on
     * first use; the provider must be attached to a context, or the !! throws.
     */
    private fun File.createEncryptedFile() = EncryptedFile.Builder(
        this,
        this@AuthToolkitLoginProvider.context!!,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
    ).build()

    companion object {
        const val COLUMN_NAME = "refreshToken"
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor {
        // The column is always present, so when nothing can be read the caller gets a cursor with
        // zero rows rather than null.
        val matrixCursor = MatrixCursor(arrayOf(COLUMN_NAME))
        readRefreshToken().let {
            if (it != null) {
                matrixCursor.addRow(arrayOf(it))
            }
        }

        return matrixCursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {

        val file = File(context?.filesDir, fileName)

        // EncryptedFile will not open an output stream over an existing file, so the old file must
        // be removed before writing.
        if (file.exists()) {
            file.delete()
        }

        // The value is stored as the UTF-8 bytes of its toString(), whatever type was put into the
        // ContentValues.
        val fileContent =
            values?.get(COLUMN_NAME)?.toString()?.toByteArray(Charsets.UTF_8)
        val newFile = file.createEncryptedFile()
        val encryptedOutputStream = newFile.openFileOutput()
        encryptedOutputStream.apply {
            write(fileContent)
            flush()
            close()
        }

        val packageName = context?.packageName
        val id = 1
        return ContentUris.withAppendedId(Uri.parse("content://$packageName/contentProvider"), id.toLong())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // The last path segment of the uri names the user whose stored data may be replaced
        val userPseudonamClicked = uri.toString().split("/").last()
        var decryptedText = readRefreshToken()
        // The stored text must be JSON with a userPseudonym key. If nothing is stored, the
        // pseudonym is null, it never equals the non-null segment, and nothing is written.
        val authToolkitSharedData = decryptedText?.let { JSONObject(it) }
        val userPseudonam = authToolkitSharedData?.getString("userPseudonym")

        // For example, a URI ending in /user1 replaces the file only when the stored JSON holds
        // "userPseudonym":"user1".
        if (userPseudonam == userPseudonamClicked) {
            val file = File(context?.filesDir, fileName)

            // This delete is needed for the same reason as in insert: the successful read above
            // shows the file exists.
            file.delete()

            val fileContent =
                values?.get(COLUMN_NAME)?.toString()?.toByteArray(Charsets.UTF_8)
            val newFile = file.createEncryptedFile()
            val encryptedOutputStream = newFile.openFileOutput()
            encryptedOutputStream.apply {
                write(fileContent)
                flush()
                close()
            }
        }

        return 1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = if (File(
            context?.filesDir,
            fileName
        ).delete()
    ) 1 else 1

    override fun getType(uri: Uri): String? = null

    /**
     * Decrypts the whole file into memory one byte at a time and decodes it with the platform
     * default charset. A missing file or a read or decryption IOException yields null.
     */
    private fun readRefreshToken(): String? {
        val file = File(context?.filesDir, fileName)
        return try {
            val inputStream = file.createEncryptedFile().openFileInput()
            val byteArrayOutputStream = ByteArrayOutputStream()
            var nextByte: Int = inputStream.read()
            while (nextByte != -1) {
                byteArrayOutputStream.write(nextByte)
                nextByte = inputStream.read()
            }
            val plainText: ByteArray = byteArrayOutputStream.toByteArray()
            String(plainText)
        } catch (notFound: FileNotFoundException) {
            null
        } catch (create: IOException) {
            null
        }
    }
}
