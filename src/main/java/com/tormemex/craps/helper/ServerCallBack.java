package com.tormemex.craps.helper;

public interface ServerCallBack {

	// Interface for call back the response from the server
	public interface ServerResponseCallback {
		/**
		 * isServerOk false makes ReceiptVarifier retry once without reading serverFeed.
		 */
		void call(String serverFeed, boolean isServerOk);
	}
}
