/*
 * A mutable holder for one CreationExtras value, null until assigned.
 */
package app.di2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHolder {
    public CreationExtras creationExtras;
}
