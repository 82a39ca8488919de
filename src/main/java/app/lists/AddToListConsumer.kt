package app.lists

import java.util.function.Consumer

/**
 * Adds each item to the list: mode 1 puts it in front (so items come out in reverse order),
 * any other mode appends it.
 */
class AddToListConsumer<T>(val list: MutableList<T>, val mode: Int) : Consumer<T> {
    override fun accept(item: T) {
        if (mode == 1) list.add(0, item) else list.add(item)
    }
}
