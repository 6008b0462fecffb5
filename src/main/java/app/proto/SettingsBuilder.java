/*
 * A final subclass of c3_2 that implements v4_2 and passes its default instance to the superclass.
 */
package app.proto;

import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;
import com.google.protobuf.v4_2;

public final class SettingsBuilder extends c3_2 implements v4_2 {
    public SettingsBuilder(j3_2 defaultInstance) {
        super(defaultInstance);
    }
}
