/*
 * Every contract call is forwarded to a single RequestPermission instance, so the input is one
 * permission name and the output says whether it was granted. kind is stored and exposed, but no
 * method reads it, so every kind currently behaves the same.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity result contracts merged into one class; kind 0 (the only one the app builds) asks for
 * one runtime permission and gives whether it was granted, as ActivityResultContracts.RequestPermission.
 */
public final class ActivityContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();

    public ActivityContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return requestPermission.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        // A non-null synchronous result lets the launcher answer at once, without showing the
        // system dialog, when the permission is already granted. Null means the request has to be
        // shown.
        return requestPermission.getSynchronousResult(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return requestPermission.parseResult(resultCode, intent);
    }
}
