/*
 * Kotlin coroutine body that inserts the items in the main DataViewModel's refreshTrigger list
 * into the play queue, just after the current media. Each item is inserted either as a song,
 * through o0.b_2.O, or as the child items returned by getChildItems. clearRefreshTrigger runs
 * after each item. a0 and i both build a new instance bound to the same fragment; a0 also runs k
 * right away with og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;

import java.util.Iterator;
import java.util.List;

@tg.e_2(
   c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$SelectUI$1$2$1$1$1",
   f = "ComposeTest2Fragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class QueueUpdateCoroutine extends tg.i_2 implements yg.p_2 {
   public final ComposeTest2Fragment $fragment;

   @Override
   public final Object a0(Object scope, Object completion) {
      QueueUpdateCoroutine coroutine = new QueueUpdateCoroutine(this.$fragment, (rg.d) completion);
      og.m_2 unit = og.m_2.a;
      coroutine.k(unit);
      return unit;
   }

   public QueueUpdateCoroutine(ComposeTest2Fragment fragment, rg.d<? super QueueUpdateCoroutine> completion) {
      super(2, (rg.d) completion);
      this.$fragment = fragment;
   }

   @Override
   public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
      return (rg.d<og.m_2>) (rg.d) new QueueUpdateCoroutine(this.$fragment, (rg.d) completion);
   }

   @Override
   public final Object k(Object result) {
      androidx.compose.ui.platform.u_2.l(result);
      DataViewModel dm = AppUtil.obtainMainViewModel(this.$fragment.getActivity());

      // When playQueue holds null, nothing is inserted and the trigger is left as it is.
      PlayQueue q = (PlayQueue)dm.playQueue.getValue();
      if (q != null)
      {
         // With the current item at position 3, items go to 4; a negative result puts them at 0.
         int pos = q.getPosition(dm.getCurrentMediaUri(), false);

         // Insert right after the current item, or at the start if it is not in the queue
         if(pos < 0)
         {
             pos = 0;
         }
         else pos ++;

         // The index is fixed before the loop, so every item is passed the same finalPos.
         int finalPos = pos;

         // A null refresh list also leaves the queue and the trigger untouched.
         List refreshItems = (List)dm.refreshTrigger.getValue();
         if (refreshItems != null)
         {
            // clearRefreshTrigger is the loop's update step, so it runs after every item is
            // handled, while the iterator keeps walking the list read before the loop.
            for (Iterator itr = refreshItems.iterator(); itr.hasNext(); dm.clearRefreshTrigger())
            {
               MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem)itr.next();
               boolean isSong = false;
               CharSequence description = item.getDescription().getDescription();
               // Only a description exactly equal to "SONG" marks a song; a null or any other
               // description goes through getChildItems.
               if(description != null && description.equals("SONG"))
               {
                   isSong = true;

               }

               if(isSong){
                  MediaBrowserCompat.MediaItem childItem = item;
                  List ql = o0.b_2.O(childItem);
                  dm.appendItemsToQueue(finalPos, ql);
               }
               else
               {
                     List childItemList = dm.getChildItems(item);
                     // An item whose child list comes back null adds nothing to the queue.
                     if (childItemList !=null)
                     {
                          dm.appendItemsToQueue(finalPos, childItemList);
                     }
               }
            }
         }

      }
      return og.m_2.a;
   }
}
