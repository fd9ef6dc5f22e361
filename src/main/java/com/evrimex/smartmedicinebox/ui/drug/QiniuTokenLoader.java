/*
 * RxJava success action for the token request. When the response code is 1, it converts the
 * response data into a QINIUToken and stores it on the activity. Any other code leaves the stored
 * token unchanged.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;

import rx.functions.Action1;

class QiniuTokenLoader implements Action1<ResponseWrapper> {
	final AddDrugActivity.LoginTask handler;
	
	
	QiniuTokenLoader(AddDrugActivity.LoginTask handler) {
		this.handler = handler;
	}
	
	@Override
	public void call(ResponseWrapper responseWrapper) {
		if (responseWrapper.getCode() == 1) {
			// Serializes the data back to JSON and parses it again to turn it into a QINIUToken.
			handler.activity.qiniuToken = new Gson().fromJson(new Gson().toJson(responseWrapper.getData()), QINIUToken.class);
		}
	}
}
