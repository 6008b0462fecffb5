package app.data.repo;

import cb.WatchRepository;

public final class WatchRepositoryHolder extends com.bumptech.glide.c_2 {

    public final WatchRepository watchRepository;

    /**
     * Throws at construction when the repository is null.
     */
    public WatchRepositoryHolder(WatchRepository watchRepository) {
        super();
        lg.a_2.n(watchRepository, "watchRepository");
        this.watchRepository = watchRepository;
    }
}
