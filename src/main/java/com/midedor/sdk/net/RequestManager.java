/*
 * Starts RequestTask instances and records in-flight request ids in a static map, so a request
 * whose id is already running is ignored. getInstance must be called before execute, because only
 * getInstance creates that map. RequestTask removes the id once it finishes.
 */
package com.midedor.sdk.net;

import android.os.AsyncTask;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * ClassName:RequestManager 
 * Function:请求管理
 *
 */
public final class RequestManager {

	public static RequestManager getInstance() {
		if (instance == null)
			instance = new RequestManager();
		if (runningTasks == null) {
			runningTasks = new HashMap();
			return instance;
		} else {
			return instance;
		}
	}

	public static void execute(RequestInfo request, RequestListener callback) {
		if (!runningTasks.containsKey(Long.valueOf(request.getId()))) {
			runningTasks.put(Long.valueOf(request.getId()),
					Long.valueOf(request.getId()));
			RequestTask requestTask = new RequestTask(request, callback);
			// From API 11 on, the thread-pool executor is named explicitly so tasks can run in
			// parallel rather than serially.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				requestTask.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR,
						new String[] { request.getUrl() });
			else
				requestTask.execute(new String[] { request.getUrl() });
		}
	}

	public static Map getRunningTasks() {
		return runningTasks;
	}

	private static RequestManager instance;
	private static Map runningTasks;
}
