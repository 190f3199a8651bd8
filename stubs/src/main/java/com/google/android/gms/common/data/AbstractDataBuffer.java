// Stand-in for Google Play services base (play-services-base) data buffers: the real ones read rows that
// Google's services app sends; this one holds a list made on the device.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {

    private List<T> rows;

    protected AbstractDataBuffer(List<T> rows) {
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public T get(int position) {
        return rows.get(position);
    }

    @Override
    public final void close() {
        release();
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayList<>(rows).iterator();
    }

    @Override
    public void release() {
        rows = Collections.emptyList();
    }
}
