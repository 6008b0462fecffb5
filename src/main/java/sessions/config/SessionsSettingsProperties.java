/*
 * Builds, once when the class loads, a static array holding a single property reference tied to
 * this class.
 */
package sessions.config;

public final class SessionsSettingsProperties {
    public static final tg.f_2[] PROPERTIES;

    static {
        og.n_2 property = new og.n_2(SessionsSettingsProperties.class);
        og.t_2.a.getClass();
        PROPERTIES = new tg.f_2[]{property};
    }
}
