/* Stand-in for the bundled e-signature library's cache entry: the item and the time it was put. */
package tr.gov.norverix.uekae.esya.api.infra.cache;

import java.util.Calendar;

public class CacheItem<V> {
    private final V item;
    private final Calendar time = Calendar.getInstance();

    public CacheItem(V aItem) {
        item = aItem;
    }

    public V getItem() {
        return item;
    }

    public Calendar getTime() {
        return time;
    }
}
