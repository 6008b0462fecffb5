package sync

/**
 * Query of the favourites search.
 */
class ApiParams
