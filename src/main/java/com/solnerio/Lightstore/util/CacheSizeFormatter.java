/*
 * Sums file lengths under a folder by walking it recursively and formats the total as megabytes
 * with two decimals.
 */
package com.solnerio.Lightstore.util;

import java.io.File;
import java.util.Locale;

/**
 * The size of a cache folder in megabytes, as the more tab shows it.
 */
public class CacheSizeFormatter {

	/** For example 1572864 bytes give "1.50"; a missing folder gives "0.00". */
	public static String formatSize(File dir) {
		// Locale.US keeps the decimal point a dot whatever the device language.
		return String.format(Locale.US, "%.2f", sizeOf(dir) / 1024.0 / 1024.0);
	}

	private static long sizeOf(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		// listFiles can return null, for example on a read error; such a folder then adds 0.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}
}
