package app.di;

import collect.ImmutableMap;

/**
 * Component that owns view-model creation. It keeps the application and retained components so the
 * builder it hands out can reach both scopes.
 */
public final class ViewModelComponent implements ActivityInjector, lifecycle.ActivityEntryPoint, managers.FragmentComponentBuilderEntryPoint, generated.GeneratedComponent {

    public final AppComponent appComponent;

    public final ServiceComponent serviceComponent;

    public final ViewModelComponent self = this;

    public ViewModelComponent(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    public final factory.InternalFactoryFactory createViewModelFactory() {
        // Checks that 34 is a valid expected size before the builder is sized with it; the count
        // matches the 34 keys put below.
        com.bumptech.glide.d_2.k(34, "expectedSize");
        collect.ImmutableMapBuilder builder = new collect.ImmutableMapBuilder(34);
        Boolean bool = Boolean.TRUE;
        // Every key maps to TRUE; the map only marks which names are present, so a new entry needs
        // its own put and a bump of the size above.
        builder.put("bc.m", bool);
        builder.put("fc.k", bool);
        builder.put("jc.l", bool);
        builder.put("lc.j", bool);
        builder.put("oc.l", bool);
        builder.put("rc.f", bool);
        builder.put("sc.j", bool);
        builder.put("wc.l", bool);
        builder.put("zc.v", bool);
        builder.put("bd.o", bool);
        builder.put("fd.j", bool);
        builder.put("re.f", bool);
        builder.put("se.f", bool);
        builder.put("gd.n", bool);
        builder.put("md.u0", bool);
        builder.put("td.j", bool);
        builder.put("vd.t", bool);
        builder.put("xd.g", bool);
        builder.put("ae.r", bool);
        builder.put("fe.j", bool);
        builder.put("je.j", bool);
        builder.put("he.l", bool);
        builder.put("de.h", bool);
        builder.put("ld.f", bool);
        builder.put("ed.e", bool);
        builder.put("kd.e", bool);
        builder.put("ic.c", bool);
        builder.put("ke.s", bool);
        builder.put("me.f", bool);
        builder.put("y9.y", bool);
        builder.put("oe.e0", bool);
        builder.put("ue.m", bool);
        builder.put("bf.j", bool);
        builder.put("ye.s0", bool);
        ImmutableMap keys = builder.build();
        // Wraps the map so class lookups can go by these string names rather than by loaded
        // classes.
        inject.LazyClassKeyMap keyMap = new inject.LazyClassKeyMap(keys);
        builders.ViewModelComponentBuilder componentBuilder = new builders.ViewModelComponentBuilder();
        // The builder must carry both parent components, or the view-model scope it builds cannot
        // resolve their bindings.
        componentBuilder.appComponent = this.appComponent;
        componentBuilder.serviceComponent = this.serviceComponent;
        return new factory.InternalFactoryFactory(9, keyMap, componentBuilder);
    }
}
