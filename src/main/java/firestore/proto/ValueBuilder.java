/*
 * Fills in a Value with either a double or a MapValue. The MapValue is given directly or taken
 * from a MapValueBuilder.
 */
package firestore.proto;

import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.c3_2;
import com.google.protobuf.j3_2;

public final class ValueBuilder extends c3_2 implements MapValueOrBuilder {
    public ValueBuilder(j3_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setDoubleValue2(double d) {
        e();
        ((Value) this.p).setDoubleValue(d);
    }

    /**
     * The builder's b() result is cast to MapValue, so any other type there throws
     * ClassCastException.
     */
    public final void setMapValueFromBuilder(MapValueBuilder mapValueBuilder) {
        e();
        ((Value) this.p).setMapValue((MapValue) mapValueBuilder.b());
    }

    public final void setMapValue2(MapValue mapValue) {
        e();
        ((Value) this.p).setMapValue(mapValue);
    }
}
