/*
 * Wraps one WatchRepository and rejects null at construction, so the stored field can be read
 * without a null check.
 */
package app.data.repo;

import app.domain.WatchRepository;

public final class WatchRepositoryHolder {

    public final WatchRepository watchRepository;

    public WatchRepositoryHolder(WatchRepository watchRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchRepository, "watchRepository");
        this.watchRepository = watchRepository;
    }
}
