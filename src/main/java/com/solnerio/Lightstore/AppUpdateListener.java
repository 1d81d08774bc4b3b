/*
 * Turns the status of an update check into feedback for the user: status 0 opens the update dialog
 * with the returned info, 2 and 3 each show a short toast, and any other status does nothing.
 */
package com.solnerio.Lightstore;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * The answer of the start-up update check: a newer version is offered, Wi-Fi or time-out
 * problems are told.
 */
class AppUpdateListener implements UmengUpdateListener {
	final UILApplication application;

	AppUpdateListener(UILApplication application) {
		this.application = application;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// The application context is used for the dialog and both toasts, as this listener holds
		// the application and no activity.
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(application.getApplicationContext(), updateInfo);
			break;
		case 2: // none wifi
			Toast.makeText(application.getApplicationContext(), "没有wifi连接， 只在wifi下更新",
					Toast.LENGTH_SHORT).show();
			break;
		case 3: // time out
			Toast.makeText(application.getApplicationContext(), R.string.no_net,
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
