/*
 * Member-less view interface for the upload package; implementing it adds no obligations.
 */
package com.evrimex.smartmedicinebox.http.upload.view;

public interface IUploadView {

}
