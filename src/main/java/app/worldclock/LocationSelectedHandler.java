package app.worldclock;

import com.elriro.stopwatch.core.model.WorldClockItem;
import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment;

import app.collections2.FunctionReferenceBase;
import xg.ParamsMapper;
import coroutines.context.CoroutineLaunchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for a chosen location, bound to the dialog fragment held as receiver.
 */
public final class LocationSelectedHandler extends FunctionReferenceBase implements Function1 {
   @Override
   public final Object invoke(Object p0) {
      WorldClockItem.Location location=(WorldClockItem.Location)p0;
      // A null location throws here, before any coroutine is started.
      Intrinsics.checkNotNullParameter(location, "p0");
      AddWorldClockBottomDialogFragment fragment=(AddWorldClockBottomDialogFragment)this.receiver;
      int defaultIndex = AddWorldClockBottomDialogFragment.DEFAULT_INDEX;
      fragment.getClass();
      // This returns Unit at once. WorldClockAddedSnackBar runs later in a coroutine on the
      // fragment's scope.
      CoroutineLaunchers.launch(ParamsMapper.getLifecycleScope(fragment), null, null, new WorldClockAddedSnackBar(fragment, location, null), 3);
      return Unit.INSTANCE;
   }

   public LocationSelectedHandler(int arity, Object receiverr, Class owner, String name, String signature, int flags) {
      super(arity, receiverr, owner, name, signature, flags);
   }
}
