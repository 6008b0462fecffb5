/*
 * Base class for the add-world-clock bottom sheet dialog that wires it into Hilt injection. It
 * lazily creates one component manager per fragment and wraps the fragment's context and layout
 * inflater in a LayoutInflaterContextWrapper. Both onAttach overloads go through ensureContext and
 * the injected flag, so whichever runs first performs the injection and the other skips it. The
 * Activity overload also rejects a second attach to a different activity.
 */
package app.worldclock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elriro.stopwatch.feature.add.worldclock.AddWorldClockBottomDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;
import app.ui.callbacks.BaseBottomSheetDialogFragment;

public abstract class HiltDialogFragmentBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
   public LayoutInflaterContextWrapper contextWrapper;
   public boolean contextInjected;
   /**
    * volatile, so the unlocked first read in generatedComponent sees a fully published manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock;
   public boolean injected;

   public HiltDialogFragmentBase() {
      // The layout binding comes from the shared AddWorldClockBindingInflater function.
      super(AddWorldClockBindingInflater.inflater);
      this.lock=new Object();
      this.injected=false;
   }

   @Override
   public final Object generatedComponent() {
      // double-checked lazy creation of the component manager
      if(componentManager==null){
         Object lock=this.lock;
         synchronized(lock){
            if(componentManager==null){
               componentManager=new FragmentComponentManager(this);
            }
         }
      }

      return componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // contextInjected only becomes true inside ensureContext, after the wrapper is built. So
      // once it is set, the fragment keeps returning its existing wrapper even when the base
      // context is null.
      if(super.getContext()==null&&!contextInjected) {
         return null;
      } else {
         ensureContext();
         return contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass's factory instead of replacing it.
      return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContext() {
      // The wrapper is created once, and later calls keep the first one even if the base context
      // changes.
      if(contextWrapper==null) {
         Context context = super.getContext();
         this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
         contextInjected = ResultUtils.isInjected(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContext();
      if(!injected) {
         injected = true;
         WorldClockInjector injector = (WorldClockInjector)generatedComponent();
         // The cast throws ClassCastException unless this is an AddWorldClockBottomDialogFragment,
         // so only that subclass can attach successfully.
         AddWorldClockBottomDialogFragment fragment = (AddWorldClockBottomDialogFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the returned inflater get the wrapper as their context.
      return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means this is the first attach, which counts as the same activity and
      // passes the check.
      if(wrapper!=null&&FragmentComponentManager.findActivity(wrapper)!=activity) {
         sameActivity=false;
      } else {
         sameActivity=true;
      }

      ResultUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContext();
      if(!injected) {
         injected = true;
         WorldClockInjector injector = (WorldClockInjector)generatedComponent();
         AddWorldClockBottomDialogFragment fragment = (AddWorldClockBottomDialogFragment)this;
         injector.getClass();
      }

   }
}
