/*
 * RxJava error action that shows the failure's message in a short toast, using the LoginTask's
 * activity as the context.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.widget.Toast;

import rx.functions.Action1;

class ErrorToastHandler implements Action1<Throwable> {
	final AddDrugActivity.LoginTask handler;
	
	
	ErrorToastHandler(AddDrugActivity.LoginTask handler) {
		this.handler = handler;
	}
	
	@Override
	public void call(Throwable throwable) {
		Toast.makeText(handler.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
