package app.rollout;

import encoding.EncoderConfig;

public abstract class RolloutBase {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Registers the same encoder for the base type and the assignment type
        EncoderConfig registry = new EncoderConfig();
        // Both keys map to one encoder, so a lookup by the base type or by the concrete type gets
        // the same encoding.
        registry.registerEncoder(RolloutBase.class, RolloutAssignmentEncoder.INSTANCE);
        registry.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    }
}
