/*
 * Suspend transform from Settings to Settings: it returns a copy of the given settings with the
 * sound id replaced by the chosen sound's id. create binds the incoming settings to a fresh
 * instance, and invoke runs that instance. invokeSuspend builds the result directly without ever
 * suspending.
 */
package app.daldanor;

import com.google.protobuf.c3_2;
import com.elriro.stopwatch.core.model.Sound;
import com.elriro.stopwatch.core.preference.pb.Settings;

import app.settings.SettingsBuilder;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSoundIdLambda extends SuspendLambda implements Function2 {

  /**
   * Set by create before invokeSuspend reads it. On an instance made only by the constructor, this
   * field is still null.
   */
  public Object settings;
  public final Sound sound;

  public SetSoundIdLambda(Sound sound, Continuation continuation) {
    super(2, continuation);
    this.sound = sound;
  }

  @Override
  public final Continuation create(Object settings, Continuation completion) {
    SetSoundIdLambda lambda = new SetSoundIdLambda(sound, completion);
    lambda.settings = settings;
    return lambda;
  }

  @Override
  public final Object invoke(Object proto, Object continuation) {
    return ((SetSoundIdLambda) create((Settings) proto, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure, before any settings are read.
    ResultUtils.throwOnFailure(result);
    // Works on a builder copy, so the Settings object passed in is not changed. The updated value
    // comes back as a new object.
    c3_2 updateData = (SettingsBuilder) ((Settings) settings).toBuilder();
    String id = sound.getId();
    updateData.e();
    Settings.setSoundId((Settings) updateData.p, id);
    return updateData.b();
  }
}
