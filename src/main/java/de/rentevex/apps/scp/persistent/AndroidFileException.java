/*
 * Unchecked exception that records which file an I/O failure concerned; it is built directly or
 * from a Tape FileException's file, message and cause.
 */
package de.rentevex.apps.scp.persistent;

import com.squareup.tape.FileException;

import java.io.File;

public class AndroidFileException extends RuntimeException {
  private final File file;

  public AndroidFileException(FileException e) {
    this(e.getFile(), e.getMessage(), e.getCause());
  }

  public AndroidFileException(File file, String message, Throwable cause) {
    super(message, cause);
    this.file = file;
  }
}
