/*
 * Writes log messages to LogCat, filtered by a minimum level, and appends them to a log file on
 * external storage when a persisted switch is on. The file switch is read once from
 * SharedPreferences by loadLogToFilePref and changed by setLogToFile, and file writes ignore the
 * level filter. Each file write opens the file, appends one timestamped entry and closes it. A
 * file older than three days or larger than 15 MB is deleted before opening.
 */
package com.syreren.haohuo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {

	// Caller module can set minimum log level to limit log message being
	// written to LogCat
	private static int logLevel = Log.VERBOSE;

	/**
	 * Takes any Log priority. For example, Log.WARN suppresses logInfo and logDebug in LogCat but
	 * not in the file.
	 */
	public static void setLogLevel(int logLevel) {
		FileLogger.logLevel = logLevel;
	}

	private static String withUidPrefix(String message) {
		int uid = android.os.Process.myUid();
		// Uid 10123 turns "hi" into "[10123]hi". Only LogCat lines get this prefix; file entries
		// do not.
		return ("[" + uid + "]") + message;
	}

	public static int logError(String tag, String message) {
		if (isLogToFileEnabled()) {
			writeLogToFile(tag, message);
		}

		// Returns the Log result when the level passes, otherwise 0. The file copy is written
		// regardless of the level.
		return isLevelEnabled(Log.ERROR) ? Log.e(tag, withUidPrefix(message))
				: 0;
	}

	public static int logErrorWithStack(String tag, String message,
			Throwable exc) {
		if (isLogToFileEnabled()) {
			writeLogToFileWithStack(tag, message, exc);
		}

		return isLevelEnabled(Log.ERROR) ? Log.e(tag, withUidPrefix(message),
				exc) : 0;
	}

	public static int logWarn(String tag, String message) {
		if (isLogToFileEnabled()) {
			writeLogToFile(tag, message);
		}
		return isLevelEnabled(Log.WARN) ? Log.w(tag, withUidPrefix(message))
				: 0;
	}

	public static int logWarnWithStack(String tag, String message,
			Throwable exc) {
		if (isLogToFileEnabled()) {
			writeLogToFileWithStack(tag, message, exc);
		}

		return isLevelEnabled(Log.WARN) ? Log.w(tag, withUidPrefix(message),
				exc) : 0;
	}

	public static int logInfo(String tag, String message) {
		if (isLogToFileEnabled()) {
			writeLogToFile(tag, message);
		}

		return isLevelEnabled(Log.INFO) ? Log.i(tag, withUidPrefix(message)) : 0;
	}

	public static int logDebug(String tag, String message) {
		if (isLogToFileEnabled()) {
			writeLogToFile(tag, message);
		}

		return isLevelEnabled(Log.DEBUG) ? Log.d(tag, withUidPrefix(message))
				: 0;
	}

	public static int logDebugWithStack(String tag, String message, Throwable t) {
		if (isLogToFileEnabled()) {
			writeLogToFileWithStack(tag, message, t);
		}

		return isLevelEnabled(Log.DEBUG) ? Log.d(tag, withUidPrefix(message), t)
				: 0;
	}

	public static int logVerbose(String tag, String message) {
		if (isLogToFileEnabled()) {
			writeLogToFile(tag, message);
		}

		return isLevelEnabled(Log.VERBOSE) ? Log.v(tag, withUidPrefix(message))
				: 0;
	}

	private static boolean isLevelEnabled(int level) {
		// Log priorities rise from VERBOSE (2) to ERROR (6), so a message passes when its level is
		// at least logLevel. With logLevel WARN (5), INFO (4) is rejected.
		return logLevel <= level;
	}

	public synchronized static void writeLogToFile(String tag, String message) {

		OutputStream os = null;
		// Without mounted external storage nothing is written, and the entry is dropped.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			os = openDefaultLogStream();
		}

		// Write and close failures are swallowed so logging never throws to the caller, and the
		// stream is closed after every entry.
		if (os != null) {
			try {
				writeEntry(os, tag, message);
			} catch (IOException e) {
			} finally {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public synchronized static void writeLogToFileWithStack(String tag,
			String message, Throwable t) {
		StringBuilder sb = new StringBuilder();
		// Message and stack trace become a single entry, with the trace's own line breaks inside
		// it. Calling writeLogToFile here is fine because both methods lock the same class
		// monitor.
		sb.append(message).append('\n').append(Log.getStackTraceString(t));
		writeLogToFile(tag, sb.toString());
	}

	private static File externalLogFile(String fileName) {
		return new File(Environment.getExternalStorageDirectory(), fileName);
	}

	private static OutputStream openDefaultLogStream() {
		return openLogStream("shopapp.log");
	}

	private static OutputStream openLogStream(String fileName) {
		File logfile = externalLogFile(fileName);
		return openFileStream(logfile);
	}

	private static OutputStream openFileStream(File file) {
		// if the file is out of date (> 3 days) or larger than 15 MB, delete it
		long millis = 3 * 24 * 3600 * 1000;
		if (file.exists()
				&& ((System.currentTimeMillis() - file.lastModified() > millis) || file
						.length() > 15 * 1024 * 1024)) {
			// If deletion fails, the old file is still opened and appended to.
			if (file.delete() == false) {
				Log.e("LOG", "Fail to delete file:" + file.getAbsolutePath());
			}
		}

		OutputStream fs = null;
		try {
			// Opened in append mode. A failure to open yields null, which writeLogToFile treats as
			// nothing to write.
			fs = new FileOutputStream(file, true);
		} catch (FileNotFoundException e) {
		}
		return fs;
	}

	static final byte[] spaceBytes = " ".getBytes();
	static final byte[] newlineBytes = "\n".getBytes();
	static final byte[] colonBytes = ":".getBytes();

	@SuppressLint("SimpleDateFormat")
	final static DateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * SimpleDateFormat is not thread-safe, so every use of the shared dateFormat goes through this
	 * lock.
	 */
	static final Object lock = new Object();

	public static String formatDate(Date date) {
		synchronized (lock) {
			return dateFormat.format(date);
		}
	}

	private static void writeEntry(OutputStream os, String tag, String message)
			throws IOException {
		// An entry has the shape "yyyy-MM-dd HH:mm:ss tag:message" plus a newline. An empty tag
		// drops the prefix, and an empty message drops the newline, so the next entry continues on
		// the same line.
		if (!TextUtils.isEmpty(tag)) {
			String timestampString = formatDate(new Date());
			os.write(timestampString.getBytes("UTF-8"));
			os.write(spaceBytes);
			os.write(tag.getBytes("UTF-8"));
			os.write(colonBytes);
		}
		if (!TextUtils.isEmpty(message)) {
			os.write(message.getBytes("UTF-8"));
			os.write(newlineBytes);
		}
	}

	private static boolean initialized = false;
	private static boolean logToFile = false;

	public static synchronized void loadLogToFilePref(Context context) {
		// Only the first call reads the preference. Until then logToFile stays false, and later
		// calls do nothing.
		if (!initialized) {
			initialized = true;

			SharedPreferences pref = context.getSharedPreferences(
					"logtofile_pref", Context.MODE_PRIVATE);
			if (pref != null) {
				logToFile = pref.getBoolean("logtofile", false);
			}
		}
	}

	public static synchronized boolean isLogToFileEnabled() {
		return logToFile;
	}

	public static synchronized void setLogToFile(Context context,
			boolean enable) {
		logToFile = enable;

		SharedPreferences pref = context.getSharedPreferences("logtofile_pref",
				Context.MODE_PRIVATE);
		if (pref != null) {
			SharedPreferences.Editor ed = pref.edit();
			ed.putBoolean("logtofile", enable);
			// commit writes synchronously, so the new value is stored when this returns.
			ed.commit();
		}
	}

	public static String stackTraceToString(Throwable t) {
		StringBuilder sb = new StringBuilder();
		StackTraceElement[] stack = t.getStackTrace();
		if (stack != null) {
			// Every frame, each followed by "; ", on one line. Unlike getCallerTrace, there is no
			// limit on the number of frames.
			for (int i = 0; i < stack.length; i++) {
				sb.append(stack[i].toString());
				sb.append("; ");
			}
		}
		return sb.toString();
	}

	public static String getCallerTrace(int level, char ch) {
		Exception e = new Exception("");
		StackTraceElement[] stack = e.getStackTrace();
		StringBuffer msg = new StringBuffer();
		msg.append(" @@@@ ");
		msg.append(ch);
		// Index 0 is this method and index 1 its direct caller, so frames start at the caller's
		// caller. Level 3 prints indices 2 to 4, or fewer if the stack is shorter.
		for (int i = 2, max = 2 + level; i < stack.length && i < max; i++) {
			msg.append(stack[i]).append(ch);
		}
		msg.append(" &&&& ");
		return msg.toString();
	}

}
