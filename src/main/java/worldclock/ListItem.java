package worldclock;

/**
 * Base of the rows in the world clock list: the add row (AddItem) or one clock (WorldClockItem2).
 */
public abstract class ListItem {
}
