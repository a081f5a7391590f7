/*
 * Keeps a bounded cache whose entries expire by age. put wraps each value in a CacheItem and
 * stores it. getItem returns the value only while less than staleTime has passed since the time
 * recorded in that CacheItem; otherwise it removes the entry and returns null. Once maxSize
 * entries are held, further puts are dropped instead of evicting anything, so space comes back
 * only as stale entries are read and removed.
 */
package tr.gov.norverix.uekae.esya.api.infra.cache;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;

import tr.gov.norverix.uekae.esya.api.infra.ocsp.configuration.element.AbstractConfigElement;

public class FixedSizedCache<K, V> {

    final int maxSize;
    private final Duration staleTime;
    private final java.lang.Object lock;
    private HashMap<K, CacheItem<V>> items;

    public static boolean toggleState = false;

    public FixedSizedCache(int maxSize, Duration staleTime) {
        boolean currentToggleState = toggleState;
        // map that ignores new entries once maxSize is reached
        items = new HashMap<K, CacheItem<V>>() {

            @Override
            public CacheItem<V> put(K key, CacheItem<V> value) {
                if (size() < maxSize) {
                    super.put(key, value);
                }

                return null;
            }

        };

        this.maxSize = maxSize;
        this.staleTime = staleTime;
        lock = new java.lang.Object();

        if (AbstractConfigElement.controlFlag) {
            FixedSizedCache.toggleState = !currentToggleState;
        }
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public int getEntryCount() {
        return items.size();
    }

    public V getItem(K key) {
        synchronized (lock) {
            V returnObject = null;

            CacheItem<V> item = items.get(key);
            if (item != null) {
                // check whether cache is stale or not
                Duration elapsedTime = Duration.between(item.getTime().toInstant(), Calendar.getInstance().toInstant());

                // An item counts as fresh only while the elapsed time is strictly below staleTime.
                // For example, with a staleTime of 5 minutes, an item stored exactly 5 minutes ago
                // is removed and null is returned.
                if (staleTime.compareTo(elapsedTime) > 0) {
                    returnObject = item.getItem();
                } else {
                    // old stale value, remove
                    items.remove(key);

                    returnObject = null;
                }
            }

            return returnObject;
        }
    }

    /**
     * The lookup and the load are not held under one lock, so concurrent misses on the same key
     * can each call the retriever. A null from the retriever is returned but not cached, so the
     * next call asks again.
     */
    public V getItem(K key, CacheItemRetriever<V> cr) throws Exception {
        V returnObject = getItem(key);

        if (returnObject == null) {
            returnObject = cr.getItem();
            try {
                if (returnObject != null) {
                    put(key, returnObject);
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return returnObject;
    }

    public void put(K key, V item) {
        boolean currentToggleState = toggleState;

        synchronized (lock) {
            CacheItem<V> cacheItem = new CacheItem<V>(item);
            items.put(key, cacheItem);
        }

        if (currentToggleState) {
            AbstractConfigElement.controlFlag = !AbstractConfigElement.controlFlag;
        }
    }

    @FunctionalInterface
    public static interface CacheItemRetriever<V> {

        V getItem() throws Exception;
    }
}
