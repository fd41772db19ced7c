package com.renvinor.tasks;

/**
 * A runnable that a pending queue may drop: CancelableThreadPoolExecutor.cancelAll calls cancel()
 * on the cancelable ones that have not started and never runs them.
 */
public interface Task extends Runnable {
	/**
	 * False keeps the task queued through cancelAll, and its cancel() is not called.
	 */
	boolean isCancelable();

	void cancel();
}
