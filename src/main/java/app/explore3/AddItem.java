/*
 * Single shared marker entry for the add row, detected by instanceof.
 */
package app.explore3;

public final class AddItem extends ListEntry {
    public static final AddItem INSTANCE = new AddItem();
}
