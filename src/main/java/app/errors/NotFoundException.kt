/*
 * observeTimer throws this when the polled list lacks the requested timer.
 */
package app.errors

class NotFoundException(message: String) : Exception(message)
