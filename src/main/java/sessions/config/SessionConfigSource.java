/*
 * Session settings contract: an enabled flag, a sampling rate, a restart timeout and a suspending
 * fetchConfigs.
 */
package sessions.config;

import wg.a_2;

public interface SessionConfigSource {
    Boolean getSessionEnabled();

    Object fetchConfigs(eg.e_2 continuation);

    a_2 getRestartTimeout();

    Double getSamplingRate();
}
