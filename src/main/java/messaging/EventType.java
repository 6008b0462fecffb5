/*
 * Maps each event kind to a fixed integer code returned by a(); UNKNOWN_EVENT is 0.
 */
package messaging;

import o7.c_2;

public enum EventType implements c_2 {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final int value;

   EventType(int value) {
      this.value = value;
   }

   @Override
   public final int a() {
      return this.value;
   }
}
