package tasks

// Runs background work in order and hands results to the main thread
interface TaskRunner
