package com.renvinor.tasks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the background threads of a task pool: daemon threads named after the pool.
 */
public class TaskPoolThreadFactory implements ThreadFactory {
	private final String name;
	private final AtomicInteger count = new AtomicInteger();

	public TaskPoolThreadFactory(String name) {
		this.name = name;
	}

	@Override
	public Thread newThread(Runnable r) {
		// Numbered from 1 (name-1, name-2). The atomic counter keeps names distinct when threads
		// are made concurrently.
		Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
		// Daemon threads do not keep the JVM from exiting.
		thread.setDaemon(true);
		return thread;
	}
}
