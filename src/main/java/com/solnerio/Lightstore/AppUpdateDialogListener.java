/*
 * Receives the update dialog's button status and ignores it, holding only the application it was
 * built with.
 */
package com.solnerio.Lightstore;

import com.umeng.update.UmengDialogButtonListener;

/**
 * The update dialog's buttons need nothing of the app: the update service acts on them itself.
 */
class AppUpdateDialogListener implements UmengDialogButtonListener {
	final UILApplication application;

	AppUpdateDialogListener(UILApplication application) {
		this.application = application;
	}

	/**
	 * Every status value gets the same empty handling, so a button press changes nothing here.
	 */
	@Override
	public void onClick(int status) {
	}
}
