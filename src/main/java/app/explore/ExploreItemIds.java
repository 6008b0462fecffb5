/*
 * Copies the ids of three explore items into static int constants and keeps a single shared
 * instance that other code reaches through a static field.
 */
package app.explore;

import com.elriro.stopwatch.core.model.ExploreItems;

public final class ExploreItemIds {

    public static final ExploreItemIds instance;

    public static final int meditateId = ExploreItems.MEDITATE.getId();
    public static final int studyId = ExploreItems.STUDY.getId();
    public static final int exerciseId = ExploreItems.EXERCISE.getId();

    static {
        instance = new ExploreItemIds();
    }
}
