package workflow

/** Handed to the access service with the workflow factory; the service keeps it but calls nothing on it. */
class EventManager
