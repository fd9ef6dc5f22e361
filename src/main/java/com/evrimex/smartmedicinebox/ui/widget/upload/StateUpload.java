/*
 * Holds one upload's file path, its progress listener and its current state, which starts at
 * STATE_NOT_START; the setters let callers replace any of these, and nothing in the class moves
 * the state by itself.
 */
package com.evrimex.smartmedicinebox.ui.widget.upload;

import com.evrimex.smartmedicinebox.http.upload.model.UploadProgressListener;

public class StateUpload {
	/**
	 * Lifecycle of one upload. No transition order is enforced, so any value may be set at any
	 * time.
	 */
	public enum UploadState {
		STATE_NOT_START, STATE_UPLOADING, STATE_UPLOADED, STATE_ERROR
	}

	private String filePath; // 文件路径
	private UploadProgressListener listener; // 进度监听
	private UploadState uploadState = UploadState.STATE_NOT_START;

	public StateUpload(String filePath, UploadProgressListener listener) {
		this.filePath = filePath;
		this.listener = listener;
	}

	public String getFilePath() {
		return filePath;
	}

	public UploadProgressListener getListener() {
		return listener;
	}

	public UploadState getUploadState() {
		return uploadState;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setListener(UploadProgressListener listener) {
		this.listener = listener;
	}

	public void setUploadState(UploadState uploadState) {
		this.uploadState = uploadState;
	}

}
