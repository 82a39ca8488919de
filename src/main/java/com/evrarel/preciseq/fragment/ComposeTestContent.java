/*
 * Forwards each three-argument Z call to ComposeTestFragment.destinationContent, passing the
 * second argument as the composer along with the fragment, state and packed flag bits captured at
 * construction.
 */
package com.evrarel.preciseq.fragment;

public final class ComposeTestContent extends zg.i_2 implements yg.q_2 {

    public ComposeTestContent(ComposeTestFragment fragment, v.j1_2 state, int flags, int modifierFlags) {
        super(3);
        this.fragment = fragment;
        this.state = state;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    public final ComposeTestFragment fragment;
    public final v.j1_2 state;

    public final int flags;
    public final int modifierFlags;

    @Override
    public final Object Z(Object p0, Object p1, Object p2) {
        g4.f_2 entry = (g4.f_2) p0;
        i0.h_2 composer = (i0.h_2) p1;
        ((Number) p2).intValue();
        o7.g_2.k(entry, "it");
        // The flags are packed as (flags & 0xe) | ((modifierFlags << 3) & 0x70), so bit 0 of flags
        // is dropped and only bits 1 to 3 of modifierFlags survive; flags 7 and modifierFlags 3
        // give 6 | 16 = 22.
        ComposeTestFragment.destinationContent(this.fragment, this.state, composer, this.flags & 0xe | this.modifierFlags << 3 & 0x70);
        return og.m_2.a;
    }

}
