/*
 * Formats a time given as numeric text, either as a date (yyyy-MM-dd) or a clock time (HH:mm), in
 * the device's default time zone.
 */
package com.solnerio.Lightstore.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a time given as milliseconds in a string, such as a coupon's start or end.
 */
public class DateFormatUtil {

	public static String formatDate(String millis) {
		// Long.parseLong throws NumberFormatException on null or non-numeric text; a new formatter
		// per call means no SimpleDateFormat is shared between threads.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(millis)));
	}

	public static String formatTime(String millis) {
		return new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(millis)));
	}
}
