/*
 * Maps an app sound to the raw audio resource played for it by matching the sound's raw string
 * against five known names.
 */
package app.sound;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.SoundType;

public abstract class SoundResourceMapper {
    public static final int toRawResource(SoundType.AppSound sound) {
        String rawString = sound.getRawString();
        // The hash narrows the string to one candidate and equals confirms it, because different
        // strings can share a hash; a mismatch breaks out to the fallback below.
        switch (rawString.hashCode()) {
            case -701635818:
                if (rawString.equals("academic_resonance")) {
                    return R.raw.academic_resonance;
                }
                break;
            case -595122582:
                if (rawString.equals("electra_rise")) {
                    return R.raw.electra_rise;
                }
                break;
            case 126760820:
                if (rawString.equals("harmony_heaven")) {
                    return R.raw.harmony_heaven;
                }
                break;
            case 951921599:
                if (rawString.equals("softbell_alarm")) {
                    return R.raw.softbell_alarm;
                }
                break;
            case 1269293800:
                if (rawString.equals("early_morning")) {
                    return R.raw.early_morning;
                }
                break;
        }
        // Any unlisted name, including one whose hash happens to equal a listed case, falls back
        // to the softbell alarm sound.
        return R.raw.softbell_alarm;
    }
}
