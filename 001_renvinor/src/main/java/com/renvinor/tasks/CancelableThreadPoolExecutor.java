package com.renvinor.tasks;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Only one task is handed to the pool at a time. The rest wait in a priority queue and are fed
 * from afterExecute, whatever the pool size.
 */
public class CancelableThreadPoolExecutor extends ThreadPoolExecutor {
	private static final int DEFAULT_TASK_PRIORITY = 0;
	private static class PendingTask {
		final Runnable task;
		final int priority;
		final long sequence;

		PendingTask(Runnable task, int priority, long sequence) {
			this.task = task;
			this.priority = priority;
			this.sequence = sequence;
		}
	}

	private long taskCounter = 0L;
	
	private volatile boolean noActiveTasks = true;
	private final PriorityQueue<PendingTask> unActiveTasks = new PriorityQueue<PendingTask>(1, new Comparator<PendingTask>() {
		/***
		 * Compares pending tasks with respect to their priority and submission order.
		 * Tasks with higher priority (larger positive integer) will be taken first, if tasks have the same priority,
		 * a task with smaller sequence number will be taken first
		 */
		private int compareTasks(PendingTask task0, PendingTask task1) {
			if (task0.priority != task1.priority) {
				return task1.priority - task0.priority;
			} else { // priorities are equal
				return (int) (task0.sequence - task1.sequence);
			}
		}

		@Override
		public int compare(PendingTask task0, PendingTask task1) {
			return compareTasks(task0, task1);
		}
	});

	private StatusHandler statusHandler = null;
	
	public CancelableThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
		super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory);
	}
	
	public void execute(Runnable task, int priority) {
		// The idle check is made under the lock that afterExecute holds, so a task is never queued
		// just after the pool went idle.
		synchronized (unActiveTasks) {
			// When idle, the task starts at once and its priority is not used.
			if (noActiveTasks) {
				noActiveTasks = false;
				if (statusHandler != null) {
					statusHandler.onActivated();
				}
				super.execute(task);
			} else {
				// The sequence number is increased only under the lock, so equal-priority tasks
				// keep their submission order.
				unActiveTasks.add(new PendingTask(task, priority, taskCounter++));
			}
		}
	}

	@Override
	public void execute(Runnable task) {
		execute(task, DEFAULT_TASK_PRIORITY);
	}

	@Override
	public void afterExecute(Runnable r, Throwable t) {
		super.afterExecute(r, t);
		synchronized (unActiveTasks) {
			if (unActiveTasks.size() == 0) {
				noActiveTasks = true;
				if (statusHandler != null) {
					statusHandler.onDeactivated();
				}
			}
			else {
				super.execute(unActiveTasks.poll().task);
			}
		}
	}

	/**
	 * Cancels all pending tasks that are cancelable.
	 */
	public void cancelAll()  {
		synchronized (unActiveTasks) {
			for (Iterator<PendingTask> it = unActiveTasks.iterator(); it.hasNext();) {
				PendingTask task = it.next();
				if (task.task instanceof Task) {
					Task realTask = (Task) task.task;
					if (realTask.isCancelable()) {
						realTask.cancel();
						it.remove();
					}
				}
			}
		}
	}

	/**
	 * Set handler that informs when executor activation state changes.
	 *
	 * @param handler status handler
	 */
	public void setStatusHandler(StatusHandler handler) {
		synchronized (unActiveTasks) {
			// The old handler is closed with onDeactivated and the new one opened with
			// onActivated, so each sees balanced calls.
			if (!noActiveTasks && statusHandler != null) {
				statusHandler.onDeactivated();
			}
			
			statusHandler = handler;
			if (!noActiveTasks && statusHandler != null) {
				statusHandler.onActivated();
			}
		}
	}

	public interface StatusHandler {
		void onActivated();
		void onDeactivated();
	}
}
