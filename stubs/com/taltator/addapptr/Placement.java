// Stand-in for the AATKit ad SDK's placement type (an outside service).
package com.taltator.addapptr;

public interface Placement {
    String getName();
}
