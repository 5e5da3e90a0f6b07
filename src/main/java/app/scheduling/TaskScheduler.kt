package app.scheduling

/** Where a collector runs its periodic work. */
interface TaskScheduler
