/*
 * Adapts a java.io.File to StoreFile. read sizes its buffer from the file's current length and
 * fills it with readFully, so the whole file comes back in one array; write replaces the file's
 * previous contents with the given bytes.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStoreFile implements StoreFile {
  public final File file;

  public FileStoreFile(File file) {
    this.file = file;
  }

  @Override public boolean exists() {
    return file.exists();
  }

  @Override public boolean delete() {
    return file.delete();
  }

  @Override public byte[] read() throws IOException {
    byte[] ans = new byte[(int) file.length()];
    DataInputStream dIn = new DataInputStream(new FileInputStream(file));
    dIn.readFully(ans);
    dIn.close();
    return ans;
  }

  @Override public void write(byte[] data) throws IOException {
    FileOutputStream fout = new FileOutputStream(file);
    fout.write(data);
    fout.close();
  }
}
