/*
 * Holds a Context and a file name, and deleteFile removes that file from the context's private app
 * storage.
 */
package app.files;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {
    public static final HashMap registry = new HashMap();
    public final Context context;
    public final String fileName;

    public FileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized void deleteFile() {
        context.deleteFile(fileName);
    }
}
