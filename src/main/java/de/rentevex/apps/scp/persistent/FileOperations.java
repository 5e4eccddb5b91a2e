package de.rentevex.apps.scp.persistent;

import de.rentevex.apps.scp.util.Threads;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class is used to run expensive methods away from the main thread.
 * All file-related operations should be run by here, and the execute method
 * should be used for other potentially expensive operations.
 */
public class FileOperations {
  public static void delete(final File file) {
    execute(new Runnable() {
      public void run() {
        deleteSynchronous(file);
      }
    });
  }

  /**
   * A missing file is ignored, and the boolean result of delete is discarded, so a failed delete
   * goes unnoticed.
   */
  public static void deleteSynchronous(File file) {
    if (file.exists()) {
      file.delete();
    }
  }

  /**
   * Each call builds a new single-thread executor, so separate calls are not queued behind one
   * another and may run concurrently. It is shut down at once, so its thread ends with the task.
   */
  public static void execute(final Runnable runnable) {
    ExecutorService executor = getExecutor();
    executor.execute(runnable);
    executor.shutdown();
  }

  private static ExecutorService getExecutor() {
    return Executors.newSingleThreadExecutor(Threads
      .getBackgroundThreadFactory("BabySettings"));
  }
}
