package app.data

/** One favourite found by FavoriteRepository.search. */
class FavoriteDto
