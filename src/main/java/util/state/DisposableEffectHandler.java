/*
 * Runs the effect with e0.h_2.l when attached and keeps the Disposable it returns. On detach it
 * disposes that Disposable and clears the reference. Abandonment does nothing, so an effect never
 * attached leaves nothing to release.
 */
package util.state;

public final class DisposableEffectHandler implements EffectHandle {

    public final yg.l_2<EffectContext, Disposable> effect;
    public Disposable disposable;

    public DisposableEffectHandler(yg.l_2<? super EffectContext, ? extends Disposable> effect) {
        o7.g_2.k(effect, "effect");
        this.effect = (yg.l_2<EffectContext, Disposable>) effect;
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onAttached() {
        this.disposable = this.effect.h0(e0.h_2.l);
    }

    @Override
    public final void onDetached() {
        Disposable disposable = this.disposable;
        if (disposable != null) disposable.dispose();
        this.disposable = null;
    }
}
