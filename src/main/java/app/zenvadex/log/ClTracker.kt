package app.zenvadex.log

/** Where the cloud-save operations send their CL events: ZenvaDexEventLogger (the operations cast to it). */
interface ClTracker
