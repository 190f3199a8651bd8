// Stand-in for Google Play services base (play-services-base) data buffers: the real ones read rows that
// Google's services app sends. Releasable is the real interface from play-services-basement.
package com.google.android.gms.common.data;

import com.google.android.gms.common.api.Releasable;

public interface DataBuffer<T> extends Releasable, Iterable<T> {
    int getCount();

    T get(int position);

    void close();
}
