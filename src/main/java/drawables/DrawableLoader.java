/*
 * Static pass-through to AppCompatResources.getDrawable, which resolves the id against the given
 * context's theme and can return null.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * A drawable resource (AppCompatResources.getDrawable) under the name that the add-explore sheet
 * calls.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
