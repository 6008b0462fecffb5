/*
 * Resume state for DataStoreEditor.emit: the resumed value goes into result, and emit is called
 * again with null and this object.
 */
package app.storage;

import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;
import datastore.DataStoreEditor;

public final class SettingsWriter extends SuspendLambdaBase {
    public Object result;
    public final DataStoreEditor editor;
    public int labelBits;

    public SettingsWriter(DataStoreEditor dataStoreEditor, Continuation continuation) {
        super(continuation);
        editor = dataStoreEditor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The OR adds the sign bit and keeps the other bits, so 1 becomes 0x80000001.
        labelBits = labelBits | Integer.MIN_VALUE;
        return editor.emit(null, this);
    }
}
