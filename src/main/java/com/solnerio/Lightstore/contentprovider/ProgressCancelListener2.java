package com.solnerio.Lightstore.contentprovider;

import android.content.DialogInterface;

/**
 * cancel listener for the progress dialog.
 * 
 */
class ProgressCancelListener2 implements DialogInterface.OnCancelListener {
    
	private final SeekSimilarityFragment fragment;
	
	/**
	 * ctor
	 * @param fragment fragment
	 */
    ProgressCancelListener2(final SeekSimilarityFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * Cancelling the progress dialog does nothing here, and the similarity request is left as it
	 * is.
	 */
	@Override
    public void onCancel(DialogInterface dialog) {
    	
    }
    
}
