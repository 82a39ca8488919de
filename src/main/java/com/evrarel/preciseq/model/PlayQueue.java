/*
 * Keeps an ordered play queue of media items keyed by their media URI string, plus a second,
 * shuffled ordering of the same keys. Each add and remove changes hm and al first and then calls
 * updateAlRandom, which slots new keys into the shuffled list and trims keys that have left the
 * queue. Navigation reads al for the plain order and alRandom for shuffle mode. The whole queue
 * round-trips through toJson and fromJson, whose type adapters match each other type by type.
 */
package com.evrarel.preciseq.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

import androidx.annotation.Keep;

import com.evrarel.preciseq.R;

import json.JsonConfigBuilder;
import json.JsonDeserializer;
import json.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import androidx.palette.graphics.Palette;

import logging.Logger;


@Keep
public class PlayQueue implements Iterable<String> {
    // items by media URI, the queue order and the shuffled order
    private HashMap<String, QueueItem> hm;
    /**
     * Queue order; add removes an existing key before reinserting it, so no key appears twice, and
     * every key added here also gets an entry in hm.
     */
    private ArrayList<String> al;
    /**
     * Holds the same keys as al in shuffled order once updateAlRandom has run; swap and Randomize
     * each reorder one list without touching the other.
     */
    private ArrayList<String> alRandom;

    public PlayQueue() {
        hm = new HashMap<>();
        al = new ArrayList<>();
        alRandom = new ArrayList<>();
    }

    /**
     * Rebuilds a queue from toJson output: URIs and char sequences are read back from plain
     * strings, and class loaders always come back null, mirroring the serializers toJson
     * registers.
     */
    public static PlayQueue fromJson(String json) {
        Log.d("fromJson", " " + json);
        JsonConfigBuilder builder = new JsonConfigBuilder();
        builder.registerTypeAdapter(Uri.class, new JsonDeserializer<Uri>() {
            @Override
            public Uri deserialize(JsonElement json) {
                return Uri.parse(json.getAsString());
            }
        });
        builder.registerTypeAdapter(CharSequence.class, new JsonDeserializer<CharSequence>() {
            @Override
            public CharSequence deserialize(JsonElement json) {
                return json.getAsString();
            }
        });
        builder.registerTypeAdapter(ClassLoader.class, new JsonDeserializer<ClassLoader>() {
            @Override
            public ClassLoader deserialize(JsonElement json) {
                return null;
            }
        });
        return builder.create().fromJson(json, PlayQueue.class);
    }

    /**
     * Returns an insertion index in the inclusive range startPos..size, or 0 when the list is
     * empty or startPos is past its end; with size 3 and startPos 1, nextInt(3) gives 0..2, so the
     * result is 1..3.
     */
    private int getRandomPos(List<String> list, int startPos) {
        if (list.size() == 0 || list.size() < startPos)
            return 0;
        return new Random().nextInt(list.size() + 1 - startPos) + startPos;
    }

    /**
     * Inserts every key of al that alRandom lacks just after currentPos in the shuffled order, or
     * at a random spot when currentPos is null, then drops shuffled keys no longer in al.
     */
    private void updateAlRandom(String currentPos) {
        HashSet<String> newSet = new HashSet<>(al);
        newSet.removeAll(new HashSet<>(alRandom));
        // A null or unknown currentPos gives indexOf -1, so pos is 0; for an unknown key every new
        // key then goes to the front.
        int pos = alRandom.indexOf(currentPos) + 1;
        // With a known currentPos each new key is inserted at the same index, so later keys of the
        // set end up ahead of earlier ones, and HashSet iteration order is unspecified.
        for (String s : newSet) {
            int pos2 = pos;
            if (currentPos == null)
                pos2 = getRandomPos(alRandom, pos);
            alRandom.add(pos2, s);
        }
        // After a removal alRandom is the longer list, and retainAll drops the keys that left the
        // queue.
        if(alRandom.size()>al.size())
            alRandom.retainAll(al);
    }

    /**
     * Reorders only the shuffled list; the given key, when present, is moved to the front so
     * shuffled playback starts from it.
     */
    public void Randomize(String startPos) {
        Collections.shuffle(alRandom);
        if (startPos != null) {
            Log.d("PlayQueue", "randomize playingKey " + startPos);
            int pos = alRandom.indexOf(startPos);
            if (pos >= 0) {
                alRandom.remove(pos);
                alRandom.add(0, startPos);
            }
        }
    }

    /**
     * Puts the item at the head of the queue.
     */
    public void add(MediaBrowserCompat.MediaItem mediaItem, String key) {
        add(mediaItem, 0, key);
    }

    /**
     * Inserts at a random index from 0 to size, so the end of the queue is also a possible spot.
     */
    public void addRandom(MediaBrowserCompat.MediaItem mediaItem, String playingKey) {
        int pos = getRandomPos(al, 0);
        add(mediaItem, pos, playingKey);
    }

    /**
     * Adds a new item, or moves an existing one while keeping its first QueueItem, and returns the
     * index it lands at; key is the shuffle anchor passed on to updateAlRandom.
     */
    public int add(MediaBrowserCompat.MediaItem mediaItem, int pos, String key) {
        String uri = mediaItem.getDescription().getMediaUri().toString();
        if (!hm.containsKey(uri)) {
            hm.put(uri, new QueueItem(mediaItem));
        } else {
            // Removing the old entry shifts later indexes down by one, so pos is lowered first:
            // moving a in al=[a,b,c] to pos 2 gives pos 1 and the result [b,a,c].
            int startPos = al.indexOf(uri);
            if (startPos < pos) {
                pos--;
            }
            al.remove(uri);
        }
        al.add(pos, uri);
        updateAlRandom(key);
        return pos;
    }

    public QueueItem get(int i) {
        return get(i, false);
    }

    private ArrayList<String> getKeyList(boolean random) {
        return random ? alRandom : al;
    }

    /**
     * Indexes into the plain or shuffled order; an index out of range yields null instead of
     * throwing.
     */
    public QueueItem get(int i, boolean random) {
        try {
            return hm.get(getKeyList(random).get(i));
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    public boolean containsKey(String key) {
        return hm.containsKey(key);
    }

    /**
     * Unknown URIs are ignored; after a removal updateAlRandom(null) finds no new keys and only
     * trims the shuffled list.
     */
    public void remove(String uri) {
        if (al.remove(uri)) {
            hm.remove(uri);
            Log.d("playqueueremove", toString());
            updateAlRandom(null);
        }
    }

    public QueueItem get(String key) {
        return hm.get(key);
    }

    /**
     * Items without a media URI are skipped.
     */
    public void removeAll(ArrayList<MediaBrowserCompat.MediaItem> queueItems) {
        for (MediaBrowserCompat.MediaItem item : queueItems) {
            Uri uri = item.getDescription().getMediaUri();
            if (uri != null)
                remove(uri.toString());
        }
    }

    @Override
    public void forEach(Consumer<? super String> action) {
        al.forEach(action);
    }

    /**
     * Steps one place in plain queue order without wrapping; returns null for an unknown key or at
     * either end.
     */
    public MediaBrowserCompat.MediaItem getNeighborSong(String currentUri, boolean next) {
        Log.d("PlayQueue", "getNeighborSong currentUri " + currentUri + " isNext " + next);

        if(!hm.containsKey(currentUri))
            return null;

        int nextIndex = al.indexOf(currentUri) + (next ? 1 : -1);
        if ((nextIndex >= al.size()) || (nextIndex < 0))
            return null;
        Logger.debug("getNeighborSong nextIndex ", nextIndex, "PlayQueue");
        return hm.get(al.get(nextIndex));
    }

    /**
     * Serializes this queue with URIs and char sequences written as strings and class loaders as
     * null; fromJson reads the same shape back.
     */
    public String toJson() {
        JsonConfigBuilder builder = new JsonConfigBuilder();
        builder.registerTypeAdapter(Uri.class, new UriSerializer());
        builder.registerTypeAdapter(CharSequence.class, new CharSequenceSerializer());
        builder.registerTypeAdapter(ClassLoader.class, new ClassLoaderSerializer());
        return builder.create().toJson(this);
    }

    /**
     * Items in plain queue order.
     */
    public List<MediaBrowserCompat.MediaItem> getItemList() {
        return getKeyList(false).stream().map(key -> hm.get(key)).collect(Collectors.toList());
    }

    /**
     * Steps through the shuffled order, and a key not in it gives index -1, so next returns the
     * first shuffled item. With looping, moving past the end wraps: len 3, index 2, next gives 3 %
     * 3 = 0. Java's % keeps the sign, so stepping back from index 0 gives -1 and still returns
     * null.
     */
    public MediaBrowserCompat.MediaItem getRandomSong(String currentUri, boolean next, boolean allowLooping) {
        int len = alRandom.size();
        if (len == 0)
            return null;
        int nextIndex = alRandom.indexOf(currentUri) + (next ? 1 : -1);
        if (allowLooping)
            nextIndex %= len;
        if ((nextIndex >= len) || (nextIndex < 0))
            return null;
        return hm.get(alRandom.get(nextIndex));
    }

    public int size() {
        return al.size();
    }

    /**
     * Reorders the plain queue only; the shuffled order stays as it was.
     */
    public void swap(int from, int to) {
        Collections.swap(al, from, to);
    }

    /**
     * Returns -3 for a key not in the queue, otherwise its index in the chosen order.
     */
    public int getPosition(String mediaId, boolean shuffle) {
        MediaBrowserCompat.MediaItem o = hm.get(mediaId);
        if (o == null)
            return -3;
        return getKeyList(shuffle).indexOf(mediaId);
    }

    @Override
    public Iterator<String> iterator() {
        return al.iterator();
    }

    /**
     * Streams every item in hash order, not queue order.
     */
    public Stream<QueueItem> mediaItemStream() {
        return hm.values().stream();
    }

    /**
     * Lists the title and URI of each item in queue order, used for logging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("al:\n");
        for (String u : al) {
            MediaBrowserCompat.MediaItem item = hm.get(u);
            sb.append(item.getDescription().getTitle());
            sb.append("\n");
            sb.append(item.getDescription().getMediaUri());
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override
    public Spliterator<String> spliterator() {
        return al.spliterator();
    }

    /**
     * Queue entry carrying the original item's description and flags, plus a colour palette that
     * is computed lazily and marked transient.
     */
    public static final class QueueItem extends MediaBrowserCompat.MediaItem {
        public transient Palette palette;

        public QueueItem(MediaBrowserCompat.MediaItem mediaItem) {
            super(mediaItem.getDescription(), mediaItem.getFlags());
        }

        /**
         * Builds the palette once from the item's icon bitmap and caches it; if loading throws
         * NullPointerException or IOException, the default cover drawable is used instead.
         */
        public Palette getPalette(Context context) {
            if (palette == null) {
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), getDescription().getIconUri());
                } catch (NullPointerException | IOException e) {
                    e.printStackTrace();
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_cover_small);
                }
                palette = new Palette.Builder(bitmap).generate();
            }
            return palette;
        }
    }
}
