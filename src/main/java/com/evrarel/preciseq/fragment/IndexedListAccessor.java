package com.evrarel.preciseq.fragment;

import java.util.List;

public final class IndexedListAccessor extends zg.i_2 implements yg.l_2 {
   public final List items;

   public IndexedListAccessor(List items) {
      super(1);
      this.items = items;
   }

   @Override
   public final Object h0(Object indexArg) {
      // An index outside the list still throws IndexOutOfBoundsException from get.
      int index = ((Number) indexArg).intValue();
      // The element is read, but every item yields null
      this.items.get(index);
      return null;
   }
}
