/*
 * Coroutine that toggles one headphone's favourite mark. a0 builds a new instance through i
 * carrying the same activity and headphone id, then calls k, which hands both to
 * Headphone.toggleFavorite; whether the headphone is added or removed is decided there.
 */
package com.evrarel.preciseq;

/** Adds the headphone to the favourites, or takes it out. */
public final class ToggleFavoriteCoroutine extends tg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;
    public final String headphoneId;

    public ToggleFavoriteCoroutine(NewMainActivity activity, String headphoneId, rg.d<? super ToggleFavoriteCoroutine> continuation) {
        super(2, (rg.d) continuation);
        this.activity = activity;
        this.headphoneId = headphoneId;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        return ((ToggleFavoriteCoroutine) i(scope, (rg.d) continuation)).k(og.m_2.a);
    }

    @Override
    public final rg.d<og.m_2> i(Object scope, rg.d<?> continuation) {
        return (rg.d<og.m_2>) (rg.d) new ToggleFavoriteCoroutine(activity, headphoneId, (rg.d) continuation);
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        // The activity is passed as the context for the favourites change, together with the id
        // captured at construction.
        com.evrarel.preciseq.model.Headphone.toggleFavorite(activity, headphoneId);
        return og.m_2.a;
    }
}
