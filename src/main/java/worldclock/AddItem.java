/*
 * Single shared list item marking the add entry in the world clock list.
 */
package worldclock;

public final class AddItem extends ListItem {
    public static final AddItem INSTANCE = new AddItem();
}
