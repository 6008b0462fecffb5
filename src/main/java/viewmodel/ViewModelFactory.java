package viewmodel;

import android.content.Context;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.y0_2;

import app.di.AppComponent;
import app.di.DependencyGraph;
import app.di.ServiceComponent;
import app.di2.CreationExtrasHolder;
import app.di2.ServiceEntryPoint;
import app.di2.ViewModelLifecycleHolder;

import builders.ComponentBuilder;

import closeables.CloseableRegistry;

import collect.MapBuilder;
import collect.MapConstants;

import components.ComponentBuilderImpl;

import entrypoints.ComponentAccess;

import extras.ExtrasBundle;
import extras.ExtrasSource;

import helper.StringHelper;

import inject.InstanceProvider;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

import lg.a_2;

import types.TypeHandle;

/**
 * kind 0 builds view models from the dependency graph, with context holding a ComponentBuilder.
 * Any other kind returns a ViewModelLifecycleHolder built from an Android Context. Only creation
 * with extras is supported.
 */
public final class ViewModelFactory implements l1_2 {
    public final int kind;
    public final Object component;
    public final Object context;

    public ViewModelFactory(int kind, Object component, Object context) {
        this.kind = kind;
        this.component = component;
        this.context = context;
    }

    @Override // androidx.lifecycle.l1_2
    public final i1_2 b(TypeHandle modelClass, ExtrasSource extras) {
        switch (this.kind) {
            case 0:
                return StringHelper.create(this, modelClass, extras);
            default:
                return StringHelper.create(this, modelClass, extras);
        }
    }

    @Override // androidx.lifecycle.l1_2
    public final i1_2 c(Class modelClass, ExtrasBundle creationExtras) {
        y0_2 savedStateHandle;
        switch (this.kind) {
            case 0:
                // Collects closeables for this view model's scope. It is closed through the
                // registry hookup below when the view model is cleared.
                MainThreadCloseables mainThreadCloseables = new MainThreadCloseables();
                ComponentBuilder builder = (ComponentBuilder) this.context;
                // The builder is changed in place, so a shared builder keeps the handle and
                // closeables of the last view model created.
                savedStateHandle = b1_2.c(creationExtras);

                ComponentBuilderImpl builderImpl = (ComponentBuilderImpl) builder;
                builderImpl.getClass();
                builderImpl.savedStateHandle = savedStateHandle;
                builderImpl.closeables = mainThreadCloseables;
                DependencyGraph graph = new DependencyGraph((AppComponent) builderImpl.appComponent, (ServiceComponent) builderImpl.serviceComponent, savedStateHandle);
                DependencyGraph entryPoint = (DependencyGraph) (ViewModelEntryPoint) ComponentAccess.get(graph, ViewModelEntryPoint.class);
                entryPoint.getClass();
                // 34 is the number of entries put below. Adding a view model means adding an entry
                // and raising this count.
                com.bumptech.glide.d_2.k(34, "expectedSize");
                MapBuilder mapBuilder = new MapBuilder(34);
                // Keys are class names compared with modelClass.getName(). Renaming or moving a
                // view model without updating its key leads to the "none was found" error.
                mapBuilder.put("bc.m", entryPoint.provider0);
                mapBuilder.put("fc.k", entryPoint.provider1);
                mapBuilder.put("jc.l", entryPoint.provider2);
                mapBuilder.put("lc.j", entryPoint.provider3);
                mapBuilder.put("oc.l", entryPoint.provider4);
                mapBuilder.put("rc.f", entryPoint.provider5);
                mapBuilder.put("sc.j", entryPoint.provider6);
                mapBuilder.put("wc.l", entryPoint.provider7);
                mapBuilder.put("zc.v", entryPoint.provider8);
                mapBuilder.put("bd.o", entryPoint.provider9);
                mapBuilder.put("fd.j", entryPoint.provider10);
                mapBuilder.put("re.f", entryPoint.provider11);
                mapBuilder.put("se.f", entryPoint.provider12);
                mapBuilder.put("gd.n", entryPoint.provider13);
                mapBuilder.put("md.u0", entryPoint.provider14);
                mapBuilder.put("td.j", entryPoint.provider15);
                mapBuilder.put("vd.t", entryPoint.provider16);
                mapBuilder.put("xd.g", entryPoint.provider17);
                mapBuilder.put("ae.r", entryPoint.provider18);
                mapBuilder.put("fe.j", entryPoint.provider19);
                mapBuilder.put("je.j", entryPoint.provider20);
                mapBuilder.put("he.l", entryPoint.provider21);
                mapBuilder.put("de.h", entryPoint.provider22);
                mapBuilder.put("ld.f", entryPoint.provider23);
                mapBuilder.put("ed.e", entryPoint.provider24);
                mapBuilder.put("kd.e", entryPoint.provider25);
                mapBuilder.put("ic.c", entryPoint.provider26);
                mapBuilder.put("ke.s", entryPoint.provider27);
                mapBuilder.put("me.f", entryPoint.provider28);
                mapBuilder.put("y9.y", entryPoint.provider29);
                mapBuilder.put("oe.e0", entryPoint.provider30);
                mapBuilder.put("ue.m", entryPoint.provider31);
                mapBuilder.put("bf.j", entryPoint.provider32);
                mapBuilder.put("ye.s0", entryPoint.provider33);
                // Null when the requested class has no entry.
                InstanceProvider factoryFn = (InstanceProvider) mapBuilder.build().get(modelClass.getName());

                // Non-null only if the caller put a callback under
                // DelegatingViewModelFactory.sharedLock in the extras.
                Function1 creationCallback = (Function1) creationExtras.get(DelegatingViewModelFactory.sharedLock);
                ((ViewModelEntryPoint) ComponentAccess.get(graph, ViewModelEntryPoint.class)).getClass();
                Object assistedFactory = MapConstants.EMPTY.get(modelClass);
                i1_2 viewModel;
                // Exactly one source is accepted: a map entry with no callback, or an assisted
                // factory with a callback. Every other combination throws and names the class.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (factoryFn == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (i1_2) factoryFn.get();
                } else {
                    if (factoryFn != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (i1_2) creationCallback.invoke(assistedFactory);
                }
                // If the registry is already cleared, the closeable runs at once. Otherwise it is
                // queued under the registry lock. With a null registry, nothing is registered.
                Closeable closeable = mainThreadCloseables::closeAll;
                viewModel.getClass();
                CloseableRegistry registry = viewModel.a;
                if (registry != null) {
                    if (registry.cleared) {
                        CloseableRegistry.closeUnchecked(closeable);
                    } else {
                        synchronized (registry.lock) {
                            registry.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;
            default:
                // The extras go, together with a fresh ServiceComponent, into the returned holder.
                CreationExtrasHolder creationExtrasHolder = new CreationExtrasHolder();
                creationExtrasHolder.creationExtras = creationExtras;
                Context context = (Context) this.context;
                a_2.n(context, "context");
                // Read through the application context, so the same app-level component is found
                // whatever Context was passed.
                AppComponent appComponent = ((AppComponent) (ServiceEntryPoint) ComponentAccess.get(a_2.w(context.getApplicationContext()), ServiceEntryPoint.class)).self;
                ServiceComponent serviceComponent = new ServiceComponent(appComponent);
                // Each call creates a new ServiceComponent, so every holder gets its own scope
                // over the shared AppComponent.
                return new ViewModelLifecycleHolder(serviceComponent, creationExtrasHolder);
        }
    }

    @Override // androidx.lifecycle.l1_2
    public final i1_2 a(Class modelClass) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }
}
