/*
 * An Exception that carries a message and nothing else.
 */
package app.error

class DuplicateNameException(message: String) : Exception(message)
