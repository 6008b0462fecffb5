/*
 * Continuation object for SettingsCollector.b, holding the resumed result, a label, and fields for
 * values kept between resumptions. l stores the result and calls b again with this object.
 */
package app.settings;

public final class SettingsSummaryMapper extends gg.c_2 {
   public Object result;
   public int label;
   public ah.h_2 downstream;
   public Object spilledValue;
   public Object spilledItem;
   public String spilledText;
   public final SettingsCollector collector;

   public SettingsSummaryMapper(SettingsCollector collector, eg.e_2 continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the collector
      this.label |= 0x80000000;
      return this.collector.b(null, this);
   }
}
