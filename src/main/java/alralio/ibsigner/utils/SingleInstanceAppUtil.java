package alralio.ibsigner.utils;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Holds an exclusive lock on a file in the temp folder while the program runs, so that a second
 * launch sees it.
 */
public class SingleInstanceAppUtil {

	private static FileChannel channel;
	private static FileLock lock;

	/**
	 * Takes the lock on the first call; true when the lock is held already, by another instance or by this one.
	 */
	public static synchronized boolean isAlreadyRunning() {
		// Closing another channel on the file would drop the lock this process holds.
		if (lock != null) {
			return true;
		}
		try {
			// The lock file lives in the parent of the temp folder.
			Path dir = UtilsVariable.getTempDir().getParent();
			Files.createDirectories(dir);
			FileChannel fileChannel = FileChannel.open(dir.resolve("app.lock"), StandardOpenOption.CREATE,
					StandardOpenOption.WRITE);
			FileLock fileLock = fileChannel.tryLock();
			// Null means another process holds the lock. The channel is closed so this process
			// keeps no handle on the file.
			if (fileLock == null) {
				fileChannel.close();
				return true;
			}
			channel = fileChannel;
			lock = fileLock;
			return false;
		} catch (IOException e) {
			// If the lock file cannot be made, the launch goes on as if it were the only instance.
			return false;
		}
	}

	/**
	 * After release, isAlreadyRunning takes the lock afresh.
	 */
	public static synchronized void release() {
		try {
			if (lock != null) {
				lock.release();
				channel.close();
			}
		} catch (IOException e) {
			// the lock goes with the process anyway
		}
		lock = null;
		channel = null;
	}
}
