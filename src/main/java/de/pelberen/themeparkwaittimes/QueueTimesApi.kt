package de.pelberen.themeparkwaittimes

/**
 * Base address of the queue-times.com API. The system property queuetimes.url points it at
 * another server, such as the stand-in in stubs/.
 */
val queueTimesBaseUrl: String
    get() = System.getProperty("queuetimes.url", "https://queue-times.com")
